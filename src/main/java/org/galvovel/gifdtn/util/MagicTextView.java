/*
 * Stores one optional outer-shadow setting and applies it to the text paint only for the length of
 * each draw. setOuterShadow and clearOuterShadow change the stored state and request a redraw, and
 * onDraw does the painting.
 */
package org.galvovel.gifdtn.util;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for the editor's caption: draws the text with an outer shadow behind it. With no shadow
 * it draws as a plain TextView.
 */
public class MagicTextView extends AppCompatTextView {

    private boolean hasOuterShadow;
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;
    private int shadowColor;

    public MagicTextView(Context context) {
        super(context);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        super.onDraw(canvas);
        // Clearing after each draw keeps the paint free of the shadow between draws, which is why
        // clearOuterShadow only needs to drop the flag. A shader set on the same paint is left
        // alone.
        paint.clearShadowLayer();
    }
}
