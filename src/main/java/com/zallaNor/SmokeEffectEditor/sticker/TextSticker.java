package com.zallaNor.SmokeEffectEditor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.annotation.NonNull;

/**
 * A sticker showing text laid out inside its background drawable (a transparent 800 x 400 px box
 * at first). The setters return the sticker itself so callers can chain them.
 */
public class TextSticker extends Sticker {

    /**
     * Starting box size in pixels. For example, 800 x 400 gives a padding of 40 and a text area of
     * 720 x 320.
     */
    private static final int START_WIDTH = 800;
    private static final int START_HEIGHT = 400;

    final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float minTextSize;
    private Drawable drawable;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;

    public TextSticker(@NonNull Context context) {
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.TRANSPARENT);
        box.setSize(START_WIDTH, START_HEIGHT);
        drawable = box;
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6,
                context.getResources().getDisplayMetrics());
        // The paint stays at the smallest size until resizeText runs. setText and setTypeface do
        // not refit, so callers call resizeText after them.
        paint.setTextSize(minTextSize);
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    /** Puts a new background behind the text; the text stays and is fitted again if the size changed. */
    @NonNull
    @Override
    public TextSticker setDrawable(@NonNull Drawable drawable) {
        // The old size is read before the swap so the check below can tell whether the new
        // drawable changed it.
        int oldWidth = getWidth(), oldHeight = getHeight();
        this.drawable = drawable;
        keepCentre(oldWidth, oldHeight);
        if (oldWidth != getWidth() || oldHeight != getHeight()) {
            resizeText();
        }
        return this;
    }

    @NonNull
    public TextSticker setText(@NonNull String text) {
        this.text = text;
        return this;
    }

    @NonNull
    public String getText() {
        return text;
    }

    @NonNull
    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    @NonNull
    public TextSticker setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        return this;
    }

    @NonNull
    public TextSticker setTextAlign(@NonNull Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    /** Sets the largest text size at which the text fits inside the drawable. */
    @NonNull
    public TextSticker resizeText() {
        // A size is never tried above the text area's height. The max keeps high >= low when the
        // box is shorter than the minimum size.
        float low = minTextSize, high = Math.max(minTextSize, innerHeight());
        // If the largest size fits, low equals high and the loop is skipped.
        if (fits(high)) {
            low = high;
        }
        // Each pass halves the range until it is within half a pixel. For example, a range of 10
        // to 330 takes 10 passes (320 / 2^10 ≈ 0.31).
        while (high - low > 0.5f) {
            float mid = (low + high) / 2f;
            if (fits(mid)) {
                low = mid;
            } else {
                high = mid;
            }
        }
        // low is a size that fit, or minTextSize when even that did not fit. In that case the text
        // may overflow the box.
        paint.setTextSize(low);
        return this;
    }

    /** Whether the text, at this size, fits the box without breaking a word. */
    boolean fits(float textSize) {
        // This leaves the paint at the tried size, so a caller must set the final size afterwards.
        paint.setTextSize(textSize);
        // A word wider than the text area would be broken by the layout, so it counts as not
        // fitting. Empty text yields one empty word of width 0.
        for (String word : text.split("\\s+")) {
            if (paint.measureText(word) > innerWidth()) {
                return false;
            }
        }
        return makeLayout().getHeight() <= innerHeight();
    }

    @Override
    void drawContent(@NonNull Canvas canvas) {
        StaticLayout layout = makeLayout();
        // This centres the text block vertically. If the text is taller than the area, the offset
        // goes negative and the text starts above the padding.
        canvas.translate(padding(), padding() + (innerHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
    }

    private StaticLayout makeLayout() {
        // the constructor, not StaticLayout.Builder (API 23), as the app runs from API 21 on
        return new StaticLayout(text, paint, innerWidth(), alignment, 1f, 0f, false);
    }

    /** Space kept free between the drawable's edge and the text. */
    private int padding() {
        return Math.min(getWidth(), getHeight()) / 10;
    }

    private int innerWidth() {
        // At least 1, so very small drawables still give a positive layout width.
        return Math.max(1, getWidth() - 2 * padding());
    }

    private int innerHeight() {
        return Math.max(1, getHeight() - 2 * padding());
    }
}
