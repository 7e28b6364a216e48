/*
 * Plain public fields stay at Java defaults until set: shape 0, colour 0 (transparent) and square
 * corners.
 */
package drawable;

/**
 * The shape, colour and corner radii (px) that ShapeDrawableBuilder draws.
 */
public class ShapeParams {

    public int shape;
    public int backgroundColor;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
}
