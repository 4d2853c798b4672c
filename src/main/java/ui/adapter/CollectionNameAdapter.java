/*
 * BaseQuickAdapter over a list of strings. Each entry gets a row inflated from
 * item_collection_name, which is passed to the superclass as the layout id.
 */
package ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mf.qm.mmybbqm.R;

import java.util.List;

public class CollectionNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CollectionNameAdapter(List<String> datas) {
        super(R.layout.item_collection_name, datas);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
    }

}
