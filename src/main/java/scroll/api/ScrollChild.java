/*
 * Two edge queries, one for each vertical direction, that a scroll container can put to its
 * content.
 */
package scroll.api;

/**
 * Content that tells whether it sits at its top or bottom edge.
 */
public interface ScrollChild {

	boolean canScrollTop();

	boolean canScrollBottom();
}
