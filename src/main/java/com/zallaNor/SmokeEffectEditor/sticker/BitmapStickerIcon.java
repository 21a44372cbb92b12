package com.zallaNor.SmokeEffectEditor.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An icon drawn at one corner of the current sticker (position 0 left-top, 1 right-top,
 * 2 left-bottom, 3 right-bottom); a gesture starting on it goes to its icon event.
 */
public class BitmapStickerIcon {

    /** Touch radius for an icon drawable that has no size of its own. */
    private static final float DEFAULT_RADIUS = 24f;

    private final Drawable drawable;
    private final int position;
    @Nullable
    private StickerIconEvent iconEvent;

    public BitmapStickerIcon(@NonNull Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    public void setIconEvent(@Nullable StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    @Nullable
    StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    int getPosition() {
        return position;
    }

    float getRadius() {
        int size = Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return size > 0 ? size / 2f : DEFAULT_RADIUS;
    }

    /** Draws the icon centred on (x, y). */
    void draw(@NonNull Canvas canvas, float x, float y) {
        int r = Math.round(getRadius());
        drawable.setBounds(Math.round(x) - r, Math.round(y) - r, Math.round(x) + r, Math.round(y) + r);
        drawable.draw(canvas);
    }
}
