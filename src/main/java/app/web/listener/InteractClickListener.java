/*
 * Click listener that sends every click on its view to the webview's handleBack.
 */
package app.web.listener;

import android.view.View;

import com.mf.qm.ui.web.WebviewNoInteract;

public class InteractClickListener implements View.OnClickListener {

    public final WebviewNoInteract webview;

    public InteractClickListener(WebviewNoInteract webview) {
        this.webview = webview;
    }

    @Override
    public void onClick(View view) {

        webview.handleBack();
    }
}
