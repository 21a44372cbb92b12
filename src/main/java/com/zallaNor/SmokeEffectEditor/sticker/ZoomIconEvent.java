package com.zallaNor.SmokeEffectEditor.sticker;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

/** Icon event that scales and rotates the current sticker around its centre as the finger moves. */
public class ZoomIconEvent implements StickerIconEvent {

    /**
     * Nothing happens on touch down. Moves do the zooming, and lifting the finger reports the end
     * of the zoom.
     */
    @Override
    public void onActionDown(@NonNull StickerView view, @NonNull MotionEvent event) {
    }

    @Override
    public void onActionMove(@NonNull StickerView view, @NonNull MotionEvent event) {
        view.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(@NonNull StickerView view, @NonNull MotionEvent event) {
        view.zoomFinished();
    }
}
