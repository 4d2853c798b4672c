package ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mf.qm.mmybbqm.R;

import java.util.List;

/**
 * 解名记录
 */
public class JieRecordAdapter extends c.f.a.a.a.b_2 {


    /**
     * Each string in datas becomes one row inflated from item_jie_name_record.
     */
    public JieRecordAdapter(List<String> datas) {
        super(R.layout.item_jie_name_record, datas);
    }

    @Override
    public void a(BaseViewHolder coreViewHolder, Object obj) {
    }

}
