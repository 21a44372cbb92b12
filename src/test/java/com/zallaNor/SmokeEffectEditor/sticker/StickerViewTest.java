/*
 * Tests StickerView directly on a 1000 x 800 layout, with native graphics so matrices, bitmaps and
 * text layouts are computed for real. A dynamic proxy appends the name of every
 * OnStickerOperationListener callback to calls, letting tests assert the exact sequence. Delete,
 * flip and zoom icons share one counting drawable and sit at corner positions 0, 1 and 3, which
 * tapAt turns into the x at index 2p and the y at 2p + 1 of getCorners. A view sticker fills the
 * view's fitting size and then is halved: a 200 x 100 box gets min(1000 / 200, 800 / 100) = 5, so
 * 1000 x 500, then 500 x 250 at (500, 400).
 */
package com.zallaNor.SmokeEffectEditor.sticker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The StickerView's own rules, on a bare 1000 x 800 view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {

    private StickerView view;
    private final List<String> calls = new ArrayList<>();
    private final CountingDrawable iconArt = new CountingDrawable();

    @Before
    public void setUp() {
        view = new StickerView(RuntimeEnvironment.getApplication(), null);
        // records the name of each callback in order
        view.setOnStickerOperationListener((StickerView.OnStickerOperationListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{StickerView.OnStickerOperationListener.class},
                (proxy, method, args) -> calls.add(method.getName())));
        BitmapStickerIcon delete = new BitmapStickerIcon(iconArt, 0);
        delete.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon flip = new BitmapStickerIcon(iconArt, 1);
        flip.setIconEvent(new FlipHorizontallyEvent());
        BitmapStickerIcon zoom = new BitmapStickerIcon(iconArt, 3);
        zoom.setIconEvent(new ZoomIconEvent());
        view.setIcons(Arrays.asList(delete, flip, zoom));
        // Constraining keeps a dragged sticker's centre inside the view;
        // aConstrainedDragKeepsTheCentreInsideTheView relies on it.
        view.setConstrained(true);
    }

    private static Drawable box(int w, int h) {
        GradientDrawable d = new GradientDrawable();
        // GradientDrawable has no intrinsic size until setSize, and the sticker's width and height
        // come from it.
        d.setSize(w, h);
        return d;
    }

    private Sticker added(int w, int h) {
        // Laying out first gives the view its size before the sticker is added, so the sticker is
        // placed and scaled at once.
        view.layout(0, 0, 1000, 800);
        Sticker s = new DrawableSticker(box(w, h));
        view.addSticker(s);
        return s;
    }

    private boolean touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        return view.dispatchTouchEvent(e);
    }

    private void tapAt(float[] corners, int position) {
        // getCorners holds four x, y pairs in the order top-left, top-right, bottom-left,
        // bottom-right, so position 3 is the bottom-right corner.
        touch(MotionEvent.ACTION_DOWN, corners[2 * position], corners[2 * position + 1]);
        touch(MotionEvent.ACTION_UP, corners[2 * position], corners[2 * position + 1]);
    }

    private static void assertPoint(float x, float y, PointF p) {
        assertEquals(x, p.x, 0.5f);
        assertEquals(y, p.y, 0.5f);
    }

    @Test
    public void aStickerAddedBeforeLayoutIsCentredAtHalfTheFittingSizeOnceTheViewHasASize() {
        Sticker s = new DrawableSticker(box(200, 400));
        view.addSticker(s);
        assertSame(s, view.getCurrentSticker());
        // Fit scale is min(1000 / 200, 800 / 400) = 2, halved to 1, so the box stays 200 x 400 and
        // is centred at (500, 400).
        view.layout(0, 0, 1000, 800);
        assertPoint(500, 400, s.getCenter());
        float[] c = s.getCorners();
        assertEquals(400, c[5] - c[1], 0.5f); // half of 400 high scaled up to the view's 800
        assertEquals(200, c[2] - c[0], 0.5f);
        assertEquals(Arrays.asList("onStickerAdded"), calls);
    }

    @Test
    public void replaceGivesTheNewStickerTheCurrentPositionScaleRotationAndFlip() {
        Sticker old = added(200, 100);
        old.getMatrix().postRotate(30, 500, 400);
        old.getMatrix().postTranslate(-120, 60);
        old.flip();
        Sticker smaller = new DrawableSticker(box(100, 50));
        view.replace(smaller);

        assertSame(smaller, view.getCurrentSticker());
        assertTrue(smaller.isFlipped());
        PointF c = old.getCenter();
        assertPoint(c.x, c.y, smaller.getCenter());
        // Mapping the unit axes compares only the matrices' scale, rotation and flip; translation
        // may differ so that the smaller box still shares the old centre.
        float[] axes = {1, 0, 0, 1}, newAxes = {1, 0, 0, 1};
        old.getMatrix().mapVectors(axes);
        smaller.getMatrix().mapVectors(newAxes);
        assertArrayEquals(axes, newAxes, 0.001f);
    }

    @Test
    public void replaceWithTheCurrentStickerAfterANewBackgroundKeepsItsCentre() {
        view.layout(0, 0, 1000, 800);
        TextSticker text = new TextSticker(RuntimeEnvironment.getApplication()).setText("hi");
        view.addSticker(text);
        text.getMatrix().postTranslate(-200, 100);
        PointF before = text.getCenter();
        // setDrawable returns the same sticker, so this replaces the current sticker with itself.
        view.replace(text.setDrawable(box(300, 100)));
        assertSame(text, view.getCurrentSticker());
        assertPoint(before.x, before.y, text.getCenter());
        // The new 300-wide background is expected to measure 300 * 1000 / 800 / 2 = 187.5 across.
        assertEquals(300f * 1000 / 800 / 2, text.getCorners()[2] - text.getCorners()[0], 0.5f);
    }

    @Test
    public void theDeleteIconRemovesTheCurrentSticker() {
        Sticker s = added(200, 100);
        tapAt(s.getCorners(), 0);
        assertNull(view.getCurrentSticker());
        assertTrue(calls.contains("onStickerDeleted"));
        // With nothing left to grab, a down in the middle is not consumed.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 500, 400));
    }

    @Test
    public void theFlipIconMirrorsTheStickerAboutItsCentre() {
        Sticker s = added(200, 100);
        float[] before = s.getCorners();
        tapAt(before, 1);
        float[] after = s.getCorners();
        assertTrue(s.isFlipped());
        assertEquals(before[2], after[0], 0.5f); // left-top now where right-top was
        assertEquals(before[0], after[2], 0.5f);
        assertPoint(500, 400, s.getCenter());
        assertTrue(calls.contains("onStickerFlipped"));
    }

    @Test
    public void theZoomIconScalesAndRotatesAroundTheCentreToFollowTheFinger() {
        // From the centre, the finger starts at (250, 125) and moves to (-250, 500), which is the
        // first vector turned 90 degrees and doubled, so the sticker must scale by 2 and rotate by
        // 90 degrees.
        Sticker s = added(200, 100); // 500 x 250 on the view, centre (500, 400)
        float[] c = s.getCorners();
        touch(MotionEvent.ACTION_DOWN, c[6], c[7]); // (750, 525)
        touch(MotionEvent.ACTION_MOVE, 250, 900);  // twice as far, turned 90 degrees
        touch(MotionEvent.ACTION_UP, 250, 900);
        float[] after = s.getCorners();
        assertEquals(250, after[6], 0.5f);
        assertEquals(900, after[7], 0.5f);
        assertPoint(500, 400, s.getCenter());
        assertEquals(1000, Math.hypot(after[4] - after[6], after[5] - after[7]), 0.5); // bottom edge 500 * 2
        assertTrue(calls.contains("onStickerZoomFinished"));
    }

    @Test
    public void aConstrainedDragKeepsTheCentreInsideTheView() {
        Sticker s = added(100, 100);
        // Fit scale min(1000 / 100, 800 / 100) = 8, halved to 4, gives 400 x 400; a quarter of
        // that leaves 100 x 100 at (500, 400).
        s.getMatrix().postScale(0.25f, 0.25f, 500, 400);
        touch(MotionEvent.ACTION_DOWN, 500, 400);
        touch(MotionEvent.ACTION_MOVE, 300, 250);
        assertPoint(300, 250, s.getCenter());
        touch(MotionEvent.ACTION_MOVE, 2500, -900);
        touch(MotionEvent.ACTION_UP, 2500, -900);
        // The drag would take the centre to (2500, -900), and constraining clamps it to the view
        // corner (1000, 0).
        assertPoint(1000, 0, s.getCenter());
        // A drag that moves the sticker gives a touched-down and a drag-finished callback and
        // nothing else.
        assertEquals(Arrays.asList("onStickerAdded", "onStickerTouchedDown", "onStickerDragFinished"), calls);
    }

    @Test
    public void aLockedViewDrawsTheStickersWithoutIconsAndLetsTouchesThrough() {
        CountingDrawable art = new CountingDrawable();
        view.layout(0, 0, 1000, 800);
        view.addSticker(new DrawableSticker(art));
        Canvas canvas = new Canvas(Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        // One draw shows three icons, and all three share iconArt, so the count is 3.
        assertEquals(3, iconArt.draws);

        view.setLocked(true);
        view.draw(canvas);
        // Locked, the sticker is drawn again (2 in all) but no icon is, and a touch passes through
        // without being consumed.
        assertEquals(2, art.draws);
        assertEquals(3, iconArt.draws);
        assertFalse(touch(MotionEvent.ACTION_DOWN, 500, 400));
        assertFalse(calls.contains("onStickerTouchedDown"));
    }

    @Test
    public void resizeTextPicksTheLargestSizeThatFitsTheBox() {
        TextSticker text = new TextSticker(RuntimeEnvironment.getApplication())
                .setText("a few words of text to fit").setTextAlign(Layout.Alignment.ALIGN_CENTER);
        float before = text.paint.getTextSize();
        text.resizeText();
        float size = text.paint.getTextSize();
        assertTrue(size > before);
        // The text is laid out at 800 wide and must come out no more than 400 high, the box it is
        // fitted to here.
        StaticLayout layout = StaticLayout.Builder.obtain(text.getText(), 0, text.getText().length(),
                text.paint, 800).build();
        assertTrue(layout.getHeight() <= 400);
        assertTrue(text.fits(size));
        // One step larger must no longer fit, so the size found is the largest that does.
        assertFalse(text.fits(size + 1));
    }

    /** A 48 x 48 drawable that counts how often it is drawn. */
    private static class CountingDrawable extends ColorDrawable {
        int draws;

        @Override
        public void draw(@NonNull Canvas canvas) {
            draws++;
        }

        @Override
        public int getIntrinsicWidth() {
            return 48;
        }

        @Override
        public int getIntrinsicHeight() {
            return 48;
        }
    }
}
