package com.zallaNor.SmokeEffectEditor.sticker;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

/** Icon event that removes the current sticker when the finger lifts. */
public class DeleteIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(@NonNull StickerView view, @NonNull MotionEvent event) {
    }

    @Override
    public void onActionMove(@NonNull StickerView view, @NonNull MotionEvent event) {
    }

    @Override
    public void onActionUp(@NonNull StickerView view, @NonNull MotionEvent event) {
        view.removeCurrentSticker();
    }
}
