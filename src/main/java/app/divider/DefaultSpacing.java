/*
 * Gives every item a fixed spacing of 2, ignoring the index, the parent and the decoration.
 */
package app.divider;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultSpacing implements DividerDecoration.SpacingProvider {

    public DefaultSpacing(DividerDecoration decoration) {
    }

    @Override
    public int getSpacing(int itemIndex, RecyclerView parent) {
        return 2;
    }
}
