package com.zallaNor.SmokeEffectEditor.sticker;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

/** Icon event that mirrors the current sticker horizontally when the finger lifts. */
public class FlipHorizontallyEvent implements StickerIconEvent {

    @Override
    public void onActionDown(@NonNull StickerView view, @NonNull MotionEvent event) {
    }

    @Override
    public void onActionMove(@NonNull StickerView view, @NonNull MotionEvent event) {
    }

    @Override
    public void onActionUp(@NonNull StickerView view, @NonNull MotionEvent event) {
        view.flipCurrentSticker();
    }
}
