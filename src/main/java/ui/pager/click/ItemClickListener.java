/*
 * Forwards a title click to the adapter's current OnItemClickListener, with the index fixed at
 * construction. adapter.listener is read on every click, so it can be set or replaced later, and a
 * null listener ignores the click.
 */
package ui.pager.click;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final ClickableItemAdapter adapter;
    public final int position;

    public ItemClickListener(ClickableItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClickableItemAdapter.OnItemClickListener onItemClickListener = adapter.listener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, position);
        }
    }
}
