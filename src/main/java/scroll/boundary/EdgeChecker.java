/*
 * Answers each edge query by negating View.canScrollVertically: -1 asks about upward scrolling and
 * 1 about downward, so true means the view is already at that edge.
 */
package scroll.boundary;

import android.view.View;

/**
 * Tells whether a view has reached its top or bottom edge, so it cannot scroll further that way.
 */
public class EdgeChecker {

	public boolean canScrollTop(View view) {
		return !view.canScrollVertically(-1);
	}

	public boolean canScrollBottom(View view) {
		return !view.canScrollVertically(1);
	}
}
