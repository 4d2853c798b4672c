/*
 * Click listener that opens a second fixed page in WebviewNoInteract with the fragment's context.
 * The fragment must still be attached when the click arrives.
 */
package app.naming.ui;

import android.view.View;

import com.mf.qm.ui.web.WebviewNoInteract;

public class OpenOriginListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenOriginListener(HomeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        WebviewNoInteract.launch(fragment.requireContext(), "http://names.example/index/center/qiyuan", "", "");
    }
}
