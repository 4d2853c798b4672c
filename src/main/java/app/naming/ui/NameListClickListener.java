/*
 * Opens a fixed web list page from the home fragment's context on tap, passing empty strings for
 * the remaining two launch arguments.
 */
package app.naming.ui;

import android.view.View;

import com.mf.qm.ui.web.WebviewNoInteract;

public class NameListClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public NameListClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        WebviewNoInteract.launch(fragment.getContext(), "http://site.example/index/center/qiminglists", "", "");
    }
}
