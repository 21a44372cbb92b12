/*
 * Robolectric tests for the four pickers the editor opens for a result: Hearts, Love, ColorSmoke
 * and NormalSmoke. Each Case pairs the editor method that starts a picker with the picker class,
 * one item id and the drawable that item returns. pickThrough runs the whole round trip on one
 * editor: call the method, build the picker from the captured intent, tap, hand the picker's
 * result back to the editor and idle the main looper. Stickers are then compared by identity
 * through getCurrentSticker.
 */
package com.zallaNor.SmokeEffectEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zallaNor.SmokeEffectEditor.sticker.Sticker;
import com.zallaNor.SmokeEffectEditor.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.Consumer;

/** Hearts, Love, ColorSmoke and NormalSmoke: opened by the editor, their pick becomes a sticker. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    /** One picker: the editor's button, the screen it opens, one of its items and that item's art. */
    private static final class Case {
        /**
         * Editor method that opens the picker; the cases pass null for its View argument, so it
         * must not use it.
         */
        final Consumer<EditorActivity> button;
        final Class<? extends Activity> screen;
        final int item;
        final int drawable;

        Case(Consumer<EditorActivity> button, Class<? extends Activity> screen, int item, int drawable) {
            this.button = button;
            this.screen = screen;
            this.item = item;
            this.drawable = drawable;
        }
    }

    /**
     * For ColorSmoke and NormalSmoke the item id and the returned drawable differ in prefix, such
     * as na_fe5 returning csmoke5.
     */
    private static final Case[] CASES = {
            new Case(e -> e.heartsFun(null), Hearts.class, R.id.heart7, R.drawable.heart7),
            new Case(e -> e.loveFun(null), Love.class, R.id.love2, R.drawable.love2),
            new Case(e -> e.smokeBut2Fun(null), ColorSmoke.class, R.id.na_fe5, R.drawable.csmoke5),
            new Case(e -> e.smokeBut3Fun(null), NormalSmoke.class, R.id.na_fe9, R.drawable.nsmoke9),
    };

    private static EditorActivity editor() {
        return Robolectric.buildActivity(EditorActivity.class).setup().get();
    }

    /**
     * Presses the case's button in the editor, opens the started picker, taps the view with the
     * given id there and hands the picker's result back to the editor; returns the result code.
     */
    private static int pickThrough(EditorActivity editor, Case c, int tappedId) {
        c.button.accept(editor);
        // The editor must start the picker for a result, not with startActivity, or no
        // IntentForResult is recorded here.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(c.screen.getName(), started.intent.getComponent().getClassName());
        // All four pickers share request code 2, which the editor's result handler must accept.
        assertEquals(2, started.requestCode);

        // The picker is built from the editor's own intent, so any extras it carries reach it.
        Activity picker = Robolectric.buildActivity(c.screen, started.intent).setup().get();
        picker.findViewById(tappedId).performClick();
        assertTrue(picker.isFinishing());
        int code = shadowOf(picker).getResultCode();
        Intent data = shadowOf(picker).getResultIntent();
        if (code == Activity.RESULT_OK) {
            assertEquals(c.drawable, data.getIntExtra("image", 0));
        }
        // The result is delivered on the original intent so Robolectric can match it to the
        // pending request and its code.
        shadowOf(editor).receiveResult(started.intent, code, data);
        // Idling lets any work the editor posts while adding the sticker finish before the caller
        // reads the current sticker.
        shadowOf(Looper.getMainLooper()).idle();
        return code;
    }

    @Test
    public void aTappedItemBecomesASticker() {
        EditorActivity editor = editor();
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        for (Case c : CASES) {
            Sticker before = stickers.getCurrentSticker();
            assertEquals(Activity.RESULT_OK, pickThrough(editor, c, c.item));
            Sticker added = stickers.getCurrentSticker();
            // Each pick must make a new sticker object current.
            assertNotSame(before, added);
            // getCreatedFromResId ties the sticker's drawable to the picked resource; the class
            // name labels which case failed.
            assertEquals(c.screen.getSimpleName(), c.drawable,
                    shadowOf(added.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void theCloseIconAddsNothing() {
        EditorActivity editor = editor();
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        // A first pick makes sure a current sticker exists; each cancel after it must leave that
        // same object current.
        pickThrough(editor, CASES[0], CASES[0].item);
        Sticker before = stickers.getCurrentSticker();
        for (Case c : CASES) {
            assertEquals(Activity.RESULT_CANCELED, pickThrough(editor, c, R.id.cancelAllPackege));
            assertSame(c.screen.getSimpleName(), before, stickers.getCurrentSticker());
        }
    }
}
