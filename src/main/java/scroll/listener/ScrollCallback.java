/*
 * The implementation hands back an animator update listener, so the caller can drive the scroll by
 * animation.
 */
package scroll.listener;

import android.animation.ValueAnimator;

/**
 * Starts scrolling the content by an animated offset; null when the content cannot scroll that way.
 */
public interface ScrollCallback {

	ValueAnimator.AnimatorUpdateListener beginScroll(int offset);
}
