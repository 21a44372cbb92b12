/*
 * Robolectric tests for EditorActivity's tabs and panels, its text-sticker and frame tiles, and
 * the back key with its exit dialog. setUp builds a fresh, visible activity for each test, and
 * shown and tap wrap findViewById so each step reads as a tap followed by visibility checks. Art
 * is compared through getConstantState, which drawables loaded from the same resource share, so
 * the right image is confirmed without comparing pixels.
 */
package com.zallaNor.SmokeEffectEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zallaNor.SmokeEffectEditor.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The editor's panels, text-sticker and frame tiles, and the back key with its exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class EditorPanelsTest {

    private EditorActivity editor;

    @Before
    public void setUp() {
        // setup() drives the activity to visible, so click listeners are bound before any tap.
        editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
     */
    private boolean shown(int id) {
        return editor.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void tap(int id) {
        editor.findViewById(id).performClick();
    }

    @Test
    public void aTabShowsItsPanelClosesTheOthersAndTogglesOff() {
        tap(R.id.lin5);
        assertTrue(shown(R.id.linSmokeId));
        tap(R.id.lin3);
        assertTrue(shown(R.id.emojiId));
        assertFalse(shown(R.id.linSmokeId));
        // lin2 is tapped so that colorFontButId can be reached; the panels it opens are then
        // checked closed once lin1 is tapped.
        tap(R.id.lin2);
        tap(R.id.colorFontButId);
        assertTrue(shown(R.id.linColorId));
        tap(R.id.lin1);
        assertTrue(shown(R.id.linBgId));
        assertFalse(shown(R.id.contextOfTextId));
        assertFalse(shown(R.id.linColorId));
        assertFalse(shown(R.id.emojiId));
        // Tapping the tab whose panel is open closes that panel.
        tap(R.id.lin1);
        assertFalse(shown(R.id.linBgId));
    }

    @Test
    public void aTextStickerTileAddsItsDrawable() {
        tap(R.id.lin4);
        tap(R.id.text7);
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        // The sticker added last becomes current, so its drawable is the one the tile supplied.
        assertEquals(editor.getDrawable(R.drawable.text_7).getConstantState(),
                stickers.getCurrentSticker().getDrawable().getConstantState());
    }

    @Test
    public void aFrameTileSetsItsFrameAndNoneClearsIt() {
        View over = editor.findViewById(R.id.linOverId);
        tap(R.id.bg12);
        assertEquals(editor.getDrawable(R.drawable.frame_00012).getConstantState(),
                over.getBackground().getConstantState());
        // bg0 is expected to leave no background at all, not an empty drawable.
        tap(R.id.bg0);
        assertNull(over.getBackground());
    }

    @Test
    public void backClosesAnOpenPanelInsteadOfAskingToExit() {
        tap(R.id.lin4);
        // With a panel open, back only closes it, and no exit dialog has been shown in this test.
        editor.onBackPressed();
        assertFalse(shown(R.id.linTextAsStickerId));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void exitDialogButtonsDoWhatTheySay() {
        editor.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The exit button is expected only to dismiss the dialog and keep the editor running.
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        // tryItId starts an ACTION_VIEW on a store link whose data holds a details?id= query.
        ShadowDialog.getLatestDialog().findViewById(R.id.tryItId).performClick();
        Intent store = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("details?id="));

        editor.onBackPressed();
        // The rate button is the one expected to finish the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.rate).performClick();
        assertTrue(editor.isFinishing());
    }
}
