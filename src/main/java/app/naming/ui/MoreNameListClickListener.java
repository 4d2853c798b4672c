/*
 * Opens a fixed list page in the web view from the naming fragment's context, passing empty
 * strings for the other two launch arguments.
 */
package app.naming.ui;

import android.view.View;

import com.mf.qm.ui.web.WebviewNoInteract;

public class MoreNameListClickListener implements View.OnClickListener {
    public final JieNameFragment fragment;

    public MoreNameListClickListener(JieNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View nextView) {
        WebviewNoInteract.launch(fragment.getContext(), "http://site.example/index/jieming/jieminglist", "", "");
    }
}
