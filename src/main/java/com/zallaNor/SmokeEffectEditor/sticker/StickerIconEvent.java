package com.zallaNor.SmokeEffectEditor.sticker;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

/** What a corner icon does with a gesture that starts on it. */
public interface StickerIconEvent {

    void onActionDown(@NonNull StickerView view, @NonNull MotionEvent event);

    void onActionMove(@NonNull StickerView view, @NonNull MotionEvent event);

    void onActionUp(@NonNull StickerView view, @NonNull MotionEvent event);
}
