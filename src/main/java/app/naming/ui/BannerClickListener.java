/*
 * Opens the web page of one banner item when its view is tapped, using the context of the
 * adapter's fragment. BannerImageAdapter sets this listener on every bind.
 */
package app.naming.ui;

import android.view.View;

import com.mf.qm.mpv.modles.HomeData;
import com.mf.qm.ui.web.WebviewNoInteract;

public class BannerClickListener implements View.OnClickListener {
    public final BannerImageAdapter adapter;
    public final HomeData.BannerData banner;

    public BannerClickListener(BannerImageAdapter adapter, HomeData.BannerData banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        WebviewNoInteract.launch(adapter.fragment.getContext(), banner.getUrl_web(), "", "");
    }
}
