/*
 * Builds a ten-point star outline as a ring of linked points and keeps its bounding box. build
 * puts the five pentagon vertices in the even slots and each odd slot at the midpoint of its two
 * neighbours. It then pulls the odd slots toward the origin by the clamped size, flips y, moves
 * the top-left corner to the origin and halves everything. The points array and the next links
 * share the same objects. translate and setBaseScale move points in place; only build and
 * updateBounds refresh bounds.
 */
package app.shape.star;

import android.graphics.RectF;

public class StarShape {

    // x/y pairs of the five outer vertices of a unit pentagon
    public final static float[] pentagonVertices = new float[]{
            -0.9511f,
            0.309f,
            0f,
            1f,
            0.9511f,
            0.309f,
            0.5878f,
            -0.809f,
            -0.5878f,
            -0.809f,
    };

    /**
     * Height over width of the pentagon: (1 + 0.809) / (0.9511 + 0.9511) ≈ 0.951.
     */
    public static final float aspectRatio = (pentagonVertices[3] - pentagonVertices[7]) / (pentagonVertices[4] - pentagonVertices[0]);

    public StarPoint head;
    public StarPoint[] points;
    public float baseScale = 0.9511f;

    public float scale = 0.5f;

    public RectF bounds = new RectF();


    public StarShape() {
        build(scale);
    }

    public StarShape(float size) {
        build(size);
    }

    /**
     * Scales every point about the origin by the ratio of new to stored scale; e.g. stored 0.9511
     * and new 1.9022 give raw 2, doubling each coordinate. bounds keeps its old values until
     * updateBounds runs.
     */
    public final void setBaseScale(float scale) {
        float raw = scale / baseScale;
        if (raw == 1) {
            return;
        }
        for (int i = 0; i < points.length; i++) {
            points[i].x *= raw;
            points[i].y *= raw;
        }
        baseScale = scale;
    }

    /**
     * Returns a copy, so callers cannot change the stored bounds.
     */
    public RectF getBounds() {
        return new RectF(bounds);
    }

    public final void translate(float dx, float dy) {
        for (int i = 0; i < points.length; i++) {
            points[i].x += dx;
            points[i].y += dy;
        }
    }

    public final void build(float size) {
        baseScale = 0.9511f;

        // head and the points array are reused on later builds, so existing references stay valid.
        if (head == null) {
            head = new StarPoint(pentagonVertices[0], pentagonVertices[1]);
        } else {
            head.x = pentagonVertices[0];
            head.y = pentagonVertices[1];
        }

        // ten points linked in a ring
        if (points == null) {
            points = new StarPoint[10];

            points[0] = head;
            for (int j = 1; j < 10; j++) {
                points[j] = new StarPoint();
                points[j - 1].next = points[j];
            }
            points[9].next = points[0];
        }

        // outer vertices on even positions
        StarPoint p = head;
        for (int i = 0; i < 5; i++) {
            p.x = pentagonVertices[i * 2];
            p.y = pentagonVertices[i * 2 + 1];
            p = p.next.next;
        }

        // inner vertices start at the midpoint between two outer vertices
        p = head;
        for (int i = 0; i < 5; i++) {
            StarPoint p1 = p.next;
            // For the last outer vertex, next.next wraps to head, so the fifth inner point lies
            // between the bottom-left and left vertices.
            p1.x = (p.x + p.next.next.x) / 2f;
            p1.y = (p.y + p.next.next.y) / 2f;
            p = p.next.next;
        }

        updateBounds();
        float s = size;
        // Clamps the inner scale to 0.3 to 0.9; e.g. 0.2 becomes 0.3.
        if (s < 0.3f) {
            s = 0.3f;
        } else if (s > 0.9f) {
            s = 0.9f;
        }

        // pull the inner vertices towards the centre
        for (int i = 1; i < points.length; i += 2) {
            points[i].x *= s;
            points[i].y *= s;
        }
        scale = s;

        // flip y, move to the origin and halve
        float dx = -bounds.left;
        // top is the top vertex's y of 1, so each y becomes 1 - y and the top lands at 0; left is
        // -0.9511, so each x gains 0.9511. After halving, left, top, right and bottom are 0, 0,
        // 0.9511 and 0.9045.
        float dy = bounds.top;
        for (int i = 0; i < points.length; i++) {
            points[i].y = -points[i].y + dy;
            points[i].x += dx;

            points[i].x /= 2f;
            points[i].y /= 2f;
        }

        updateBounds();
    }

    /**
     * Reads the extremes from fixed slots: 0 left, 2 top, 4 right, 8 bottom. Inner points stay
     * within these because they are scaled toward the origin by at most 0.9.
     */
    public final void updateBounds() {
        bounds.top = points[2].y;
        bounds.right = points[4].x;
        bounds.bottom = points[8].y;
        bounds.left = points[0].x;
    }
}
