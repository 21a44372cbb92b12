package com.zallaNor.SmokeEffectEditor.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * An item laid over the photo: its drawable, drawn at the drawable's own size through a Matrix
 * that holds the item's position, scale, rotation and flip on the StickerView.
 */
public abstract class Sticker {

    private final Matrix matrix = new Matrix();
    private boolean flipped;

    @NonNull
    public abstract Drawable getDrawable();

    /** Puts another drawable in; subclasses keep the sticker centred where it was. */
    @NonNull
    public abstract Sticker setDrawable(@NonNull Drawable drawable);

    int getWidth() {
        return Math.max(1, getDrawable().getIntrinsicWidth());
    }

    int getHeight() {
        return Math.max(1, getDrawable().getIntrinsicHeight());
    }

    Matrix getMatrix() {
        return matrix;
    }

    boolean isFlipped() {
        return flipped;
    }

    void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    /** Mirrors the sticker along its own horizontal axis, about its centre. */
    void flip() {
        matrix.preScale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        flipped = !flipped;
    }

    /**
     * Called after the drawable changed from oldWidth x oldHeight: shifts the matrix so the
     * sticker's centre stays at the same place on the view.
     */
    void keepCentre(int oldWidth, int oldHeight) {
        matrix.preTranslate((oldWidth - getWidth()) / 2f, (oldHeight - getHeight()) / 2f);
    }

    void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        Drawable drawable = getDrawable();
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        drawContent(canvas);
        canvas.restore();
    }

    /** Draws anything that goes over the drawable, in the sticker's own coordinates. */
    void drawContent(@NonNull Canvas canvas) {
    }

    /** The corners on the view: left-top, right-top, left-bottom, right-bottom, as x,y pairs. */
    float[] getCorners() {
        float w = getWidth(), h = getHeight();
        float[] corners = {0, 0, w, 0, 0, h, w, h};
        matrix.mapPoints(corners);
        return corners;
    }

    PointF getCenter() {
        float[] c = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(c);
        return new PointF(c[0], c[1]);
    }

    /** Whether the view point (x, y) falls on the sticker. */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[0] <= getWidth() && p[1] >= 0 && p[1] <= getHeight();
    }
}
