/*
 * Builds one star outline on each size change and draws it five times, shifting the canvas one
 * square cell per star. Each star is first painted in the empty colour, then repainted in the fill
 * colour under a clip that keeps only its left share, so a fractional rating shows a partly filled
 * star. setRating only stores the value and asks for a redraw.
 */
package com.mf.qm.widgets.ratingstar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.shape.star.StarPoint;
import app.shape.star.StarShape;

/**
 * Five stars in a row, filled from the left up to the rating (0..5, fractions fill part of a star).
 */
public class RatingStarView extends View {
    private static final int EMPTY_COLOR = 0xFFE0E0E0;
    private static final int FILL_COLOR = 0xFFFFB400;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starSize;
    private float rating;

    public RatingStarView(Context context) {
        super(context);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each star gets a square cell; the star fills 90% of it.
        starSize = Math.min(h, w / 5f);
        // starSize above is the smaller of h and w / 5, e.g. 500 by 80 gives 80 and 300 by 80
        // gives 60.
        StarShape shape = new StarShape();
        shape.setBaseScale(starSize * 0.9f);
        // Shifting by 5% of the cell centres the 90% star, leaving an equal margin on each side.
        shape.translate(starSize * 0.05f, starSize * 0.05f);
        star.reset();
        star.moveTo(shape.head.x, shape.head.y);
        // The shape's points form a ring linked from head, so the walk stops when it comes back to
        // head.
        for (StarPoint p = shape.head.next; p != shape.head; p = p.next) {
            star.lineTo(p.x, p.y);
        }
        star.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first size change, starSize is 0 and the path is empty, so nothing visible is
        // drawn.
        for (int i = 0; i < 5; i++) {
            canvas.save();
            canvas.translate(i * starSize, 0);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(star, paint);
            // For example, rating 3.4 gives fill 1 for stars 0 to 2, 0.4 for star 3 and -0.6 for
            // star 4, which stays empty; ratings above 5 fill all stars and ratings below 0 fill
            // none.
            float fill = Math.min(1f, rating - i);
            if (fill > 0) {
                canvas.clipRect(0, 0, starSize * fill, starSize);
                paint.setColor(FILL_COLOR);
                canvas.drawPath(star, paint);
            }
            // restore drops both the translation and the clip, so each star starts again from the
            // view's origin.
            canvas.restore();
        }
    }
}
