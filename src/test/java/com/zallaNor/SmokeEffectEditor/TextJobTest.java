/*
 * Drives EditorActivity under Robolectric, opened with a VIEW intent on a bundled frame image, and
 * checks the text job and the sticker layer by clicking real views and reading state back from the
 * StickerView. Each user step is a helper: click a view then drain the main looper, fill and
 * confirm the text dialog, answer the item picker's activity request, tap in sticker-view
 * coordinates, or press OK on the colour picker. The text paint is read by reflection, and
 * EditorActivity.currentColor and custom_font are static fields the tests read or set directly.
 */
package com.zallaNor.SmokeEffectEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.zallaNor.SmokeEffectEditor.sticker.DrawableSticker;
import com.zallaNor.SmokeEffectEditor.sticker.Sticker;
import com.zallaNor.SmokeEffectEditor.sticker.StickerView;
import com.zallaNor.SmokeEffectEditor.sticker.TextSticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The text job and the sticker layer, run through the editor showing a photo. */
@RunWith(RobolectricTestRunner.class)
public class TextJobTest {

    private EditorActivity editor;
    private StickerView stickers;

    @Before
    public void setUp() {
        // The photo is an android.resource URI built from the numeric id of frame_00001, so the
        // editor loads a bundled image and needs no storage or provider.
        Uri photo = Uri.parse("android.resource://com.zallaNor.SmokeEffectEditor/" + R.drawable.frame_00001);
        // setup() runs the activity through create, start, resume and visible, so the views below
        // exist and have been laid out.
        editor = Robolectric.buildActivity(EditorActivity.class, new Intent(Intent.ACTION_VIEW, photo)).setup().get();
        stickers = editor.findViewById(R.id.sticker_view);
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        // Click handlers may post work to the main looper, and idle() runs it so assertions see
        // the settled state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void addText(String word) {
        click(R.id.addTextButId);
        // The add-text button is expected to have just shown this dialog, so the latest dialog is
        // the text entry one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(word);
        dialog.findViewById(R.id.doneId).performClick();
    }

    private Sticker addPicture() {
        click(R.id.heartsId);
        // The hearts button starts an activity for a result; the test takes that request and
        // answers it with an "image" extra holding a drawable id, as the picker would.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("image", R.drawable.heart3));
        return stickers.getCurrentSticker();
    }

    private TextSticker currentText() {
        return (TextSticker) stickers.getCurrentSticker();
    }

    private static TextPaint paint(TextSticker sticker) throws Exception {
        // getDeclaredField only finds a field declared on TextSticker itself, and it throws
        // NoSuchFieldException if the field is renamed.
        Field field = TextSticker.class.getDeclaredField("paint");
        field.setAccessible(true);
        return (TextPaint) field.get(sticker);
    }

    /** A finger tap on the window, at a point given in the sticker view's coordinates. */
    private void tap(float x, float y) {
        int[] at = new int[2];
        // Touches are dispatched through the activity, so the view's offset in the window is added
        // to turn sticker-view coordinates into window coordinates.
        stickers.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        // A down and an up 50 ms apart at the same point make a single tap; two calls in a row
        // make a double tap.
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapStickerInTheMiddle() {
        // A newly added sticker sits at the centre of the view, so this point lands on it.
        tap(stickers.getWidth() / 2f, stickers.getHeight() / 2f);
    }

    private void pressPickerOk() {
        // The colour picker buttons are expected to open an AlertDialog, so the latest one is the
        // picker.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Drawable bgText() {
        return editor.getDrawable(R.drawable.bg_text);
    }

    @Test
    public void aPickedItemBecomesTheCurrentSticker() {
        Sticker picked = addPicture();
        assertTrue(picked instanceof DrawableSticker);
        assertEquals(editor.getDrawable(R.drawable.heart3).getConstantState(),
                picked.getDrawable().getConstantState());
    }

    @Test
    public void doneAddsTheWordInTheCurrentColourAndFontButBlankAddsNothing() throws Exception {
        // A word of only spaces must add no sticker at all.
        addText("   ");
        assertNull(stickers.getCurrentSticker());
        addText("Smoke");
        TextSticker text = currentText();
        assertEquals("Smoke", text.getText());
        assertEquals(EditorActivity.currentColor, paint(text).getColor());
        assertSame(EditorActivity.custom_font, paint(text).getTypeface());
    }

    @Test
    public void aDoubleTapEditsTheTextInPlace() {
        addText("one");
        TextSticker first = currentText();
        // Two taps in quick succession on the sticker form the double tap that reopens the text
        // dialog.
        tapStickerInTheMiddle();
        tapStickerInTheMiddle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText field = dialog.findViewById(R.id.editText);
        assertEquals("one", field.getText().toString());
        field.setText("two");
        dialog.findViewById(R.id.doneId).performClick();
        // Editing puts a new TextSticker in place of the old one.
        assertNotSame(first, currentText());
        assertEquals("two", currentText().getText());
    }

    @Test
    public void aTapOnATextStickerOpensTheTextPanel() {
        addText("hi");
        View panel = editor.findViewById(R.id.contextOfTextId);
        assertEquals(View.GONE, panel.getVisibility());
        tapStickerInTheMiddle();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void aFontTapSetsTheFontOfTheSelectedText() throws Exception {
        addText("hi");
        Typeface before = paint(currentText()).getTypeface();
        // With the new text still selected, this font button restyles it.
        click(R.id.arFont3);
        assertNotSame(before, paint(currentText()).getTypeface());
        assertSame(EditorActivity.custom_font, paint(currentText()).getTypeface());
    }

    @Test
    public void aSwatchColoursTheTextOrTintsBgTextBehindIt() throws Exception {
        addText("hi");
        // The colour-font button puts the swatches in text colour mode; the background button
        // below switches them to tinting bg_text.
        click(R.id.colorFontButId);
        click(R.id.color2);
        assertEquals(Color.parseColor("#ffcdd2"), paint(currentText()).getColor());

        click(R.id.bgFontButId);
        click(R.id.color3);
        Drawable bg = currentText().getDrawable();
        // The sticker's background shares its bitmap with a freshly loaded bg_text but carries its
        // own colour filter.
        assertSame(((BitmapDrawable) bgText()).getBitmap(), ((BitmapDrawable) bg).getBitmap());
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#ef9a9a"), PorterDuff.Mode.SRC_ATOP),
                bg.getColorFilter());
        assertNull(bgText().getColorFilter()); // the tint stays on this text's own copy
        assertEquals("hi", currentText().getText());
        assertEquals(Color.parseColor("#ffcdd2"), paint(currentText()).getColor());
    }

    @Test
    public void aSwatchWithNothingSelectedAsksForAnItem() {
        // No sticker has been added, so the swatch has nothing to colour and a toast is shown.
        click(R.id.color2);
        assertEquals("Select or add item first", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSeekbarFadesTheTextBackground() {
        // Read before any change, to prove afterwards that the fade stayed on this text's own
        // copy.
        int fresh = bgText().getAlpha();
        addText("hi");
        ((SeekBar) editor.findViewById(R.id.seekbarColor)).setProgress(80);
        Drawable bg = currentText().getDrawable();
        assertSame(((BitmapDrawable) bgText()).getBitmap(), ((BitmapDrawable) bg).getBitmap());
        assertEquals(200, bg.getAlpha());
        assertEquals(fresh, bgText().getAlpha()); // a fresh bg_text is not faded
    }

    @Test
    public void thePickersOkColoursTheSelectedText() throws Exception {
        addText("hi");
        EditorActivity.currentColor = 0xFF3366CC; // the colour the picker opens with
        click(R.id.chooseColorId);
        pressPickerOk();
        assertEquals(0xFF3366CC, paint(currentText()).getColor());
    }

    @Test
    public void thePickersOkInItemModeTintsAPictureSticker() {
        Sticker picture = addPicture();
        Drawable art = picture.getDrawable();
        EditorActivity.currentColor = 0xFF3366CC;
        // This button opens the picker in item mode, which tints a picture sticker rather than
        // text.
        click(R.id.chooseColorTextId);
        pressPickerOk();
        Sticker tinted = stickers.getCurrentSticker();
        // The tint gives a new sticker object that wraps the same drawable, and the filter is set
        // on that drawable itself.
        assertNotSame(picture, tinted);
        assertSame(art, tinted.getDrawable());
        assertEquals(new PorterDuffColorFilter(0xFF3366CC, PorterDuff.Mode.SRC_ATOP), art.getColorFilter());
    }

    @Test
    public void aTapBesideTheStickersReachesThePhotoAndTogglesTheLock() {
        addText("hi"); // 800 x 400 fitted to the view's width leaves space above it
        // Ten pixels from the top of the view falls in the space above the text, so the tap
        // reaches the photo.
        tap(stickers.getWidth() / 2f, 10);
        assertNull(stickers.getCurrentSticker());
        assertTrue(stickers.isLocked());
        // A tap in the middle lands on the sticker again and undoes the lock set by the tap beside
        // it.
        tapStickerInTheMiddle();
        assertFalse(stickers.isLocked());
    }
}
