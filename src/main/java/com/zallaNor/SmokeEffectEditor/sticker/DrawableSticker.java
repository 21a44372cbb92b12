package com.zallaNor.SmokeEffectEditor.sticker;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/** A sticker that just shows a drawable (a picked smoke, heart, text picture...). */
public class DrawableSticker extends Sticker {

    private Drawable drawable;

    public DrawableSticker(@NonNull Drawable drawable) {
        this.drawable = drawable;
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @NonNull
    @Override
    public DrawableSticker setDrawable(@NonNull Drawable drawable) {
        int oldWidth = getWidth(), oldHeight = getHeight();
        this.drawable = drawable;
        keepCentre(oldWidth, oldHeight);
        return this;
    }
}
