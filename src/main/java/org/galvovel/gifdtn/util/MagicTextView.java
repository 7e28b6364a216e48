package org.galvovel.gifdtn.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for the editor's caption: draws the text with an outline (stroke) around it and an
 * outer shadow behind the outline. With no stroke and no shadow it draws as a plain TextView.
 */
public class MagicTextView extends AppCompatTextView {

    private float strokeWidth;
    private int strokeColor = Color.BLACK;

    private boolean hasOuterShadow;
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;
    private int shadowColor;

    // Set while onDraw swaps the text colour, so the swap does not schedule another draw.
    private boolean frozen;

    public MagicTextView(Context context) {
        super(context);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A width of 0 removes the outline. */
    public void setStroke(float width, int color) {
        strokeWidth = width;
        strokeColor = color;
        invalidate();
    }

    public void setOuterShadow(float radius, float dx, float dy, int color) {
        hasOuterShadow = true;
        shadowRadius = radius;
        shadowDx = dx;
        shadowDy = dy;
        shadowColor = color;
        invalidate();
    }

    public void clearOuterShadow() {
        hasOuterShadow = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        if (hasOuterShadow) {
            paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        }
        if (strokeWidth > 0) {
            frozen = true;
            ColorStateList textColors = getTextColors();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);
            // The fill goes over the outline without a second shadow.
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.FILL);
            setTextColor(textColors);
            frozen = false;
        }
        super.onDraw(canvas);
        paint.clearShadowLayer();
    }

    @Override
    public void invalidate() {
        if (!frozen) {
            super.invalidate();
        }
    }

    @Override
    public void requestLayout() {
        if (!frozen) {
            super.requestLayout();
        }
    }
}
