package ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mf.qm.mmybbqm.R;

import java.util.List;

public class CollectionNameAdapter extends c.f.a.a.a.b_2 {


    /**
     * Each string in datas becomes one row inflated from item_collection_name.
     */
    public CollectionNameAdapter(List<String> datas) {
        super(R.layout.item_collection_name, datas);
    }

    @Override
    public void a(BaseViewHolder coreViewHolder, Object obj) {
    }

}
