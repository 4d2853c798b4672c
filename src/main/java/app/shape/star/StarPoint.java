/*
 * A mutable 2D point that can link to a following point, so points can form a chain or a ring.
 */
package app.shape.star;

public class StarPoint {
    public float x;
    public float y;
    public StarPoint next;

    public StarPoint() {
    }

    public StarPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

}
