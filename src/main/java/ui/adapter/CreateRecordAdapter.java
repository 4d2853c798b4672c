package ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mf.qm.mmybbqm.R;

import java.util.List;

/**
 * 取名记录
 */
public class CreateRecordAdapter extends c.f.a.a.a.b_2 {


    /**
     * Each string in datas becomes one row inflated from item_create_name_record.
     */
    public CreateRecordAdapter(List<String> datas) {
        super(R.layout.item_create_name_record, datas);
    }

    @Override
    public void a(BaseViewHolder coreViewHolder, Object obj) {
    }

}
