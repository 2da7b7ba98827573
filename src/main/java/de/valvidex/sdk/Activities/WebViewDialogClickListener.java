/*
 * Forwards a click to the confirm handler for kind 0 or the cancel handler for any other kind. The
 * dialog, context and WebView captured at construction are passed along with the clicked view.
 */
package de.valvidex.sdk.Activities;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public final class WebViewDialogClickListener
        implements View.OnClickListener
{

    /**
     * Nothing is checked here: null dialog, context or webView values are stored and reach the
     * handler as they are.
     */
    public WebViewDialogClickListener(Dialog dialog, Context context, WebView webView, int k)
    {
        kind = k;
        this.dialog = dialog;
        this.context = context;
        this.webView = webView;
    }

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        case 0: // '\0'
            Activities_VideoLiveStreamActivity_Super.onWebDialogConfirmClick(dialog, context, webView, view);
            return;

        default:
            Activities_VideoLiveStreamActivity_Super.onWebDialogCancelClick(dialog, context, webView, view);
            return;
        }
    }

    public final Context context;
    public final Dialog dialog;
    public final int kind;
    public final WebView webView;
}
