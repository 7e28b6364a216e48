/*
 * Turns the mutable ShapeParams held in a public field into a new GradientDrawable on each build
 * call. Later edits to the params affect only drawables built afterwards.
 */
package drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds a GradientDrawable from its ShapeParams (shape 0 = GradientDrawable.RECTANGLE).
 */
public class ShapeDrawableBuilder {

    public ShapeParams shapeParams = new ShapeParams();

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shapeParams.shape);
        drawable.setColor(shapeParams.backgroundColor);
        // Takes eight values, an x and a y radius for each corner, in top-left, top-right,
        // bottom-right, bottom-left order. Giving both the same value makes each corner circular.
        drawable.setCornerRadii(new float[] {
                shapeParams.topLeftRadius, shapeParams.topLeftRadius,
                shapeParams.topRightRadius, shapeParams.topRightRadius,
                shapeParams.bottomRightRadius, shapeParams.bottomRightRadius,
                shapeParams.bottomLeftRadius, shapeParams.bottomLeftRadius});
        return drawable;
    }
}
