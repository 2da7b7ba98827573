/*
 * Clickable text span that opens a link inside the app. On click, it reads the wrapped URL span's
 * address and stores it under the uri bundle key. It then navigates the adapter's activity to a
 * web view fragment in the root container, with the bundle as its arguments.
 */
package de.valvidex.core.ui.main;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.render.R;

public class LinkClickSpan extends ClickableSpan {
    public final URLSpan span;
    public final QesApprovalPhraseAdapter adapter;

    public LinkClickSpan(QesApprovalPhraseAdapter qesApprovalPhraseAdapter, URLSpan uRLSpan) {
        this.adapter = qesApprovalPhraseAdapter;
        this.span = uRLSpan;
    }

    @Override
    public void onClick(View view) {
        String url = this.span.getURL();
        IDnowActivity activity = this.adapter.activity;
        Bundle bundle = new Bundle();
        bundle.putString("uri", url);
        FragmentNavigator.navigate(activity, R.id.activity_idnow_root, WebViewFragment.class, bundle, true, 0, 0);
    }
}
