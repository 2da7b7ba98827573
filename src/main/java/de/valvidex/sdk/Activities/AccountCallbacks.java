/*
 * Bridges three callback interfaces to static handlers through a listener, a key-event target and
 * a Context captured at construction. The constructor chosen decides which callbacks work. With
 * the WebView constructor, onContinueSign casts the listener to
 * Activities_VideoLiveStreamActivity_Super$82 and onSaveAccountPassword casts it to $79. With the
 * Dialog constructor, onLogin casts the listener to the activity. Calling a callback the
 * constructor did not prepare for throws a ClassCastException.
 */
package de.valvidex.sdk.Activities;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import de.valvidex.sdk.Activities.callbacks.ContinueSignCallback;
import de.valvidex.sdk.Activities.callbacks.LoginAccountCallback;
import de.valvidex.sdk.Activities.callbacks.SaveAccountPasswordCallback;

public final class AccountCallbacks
        implements SaveAccountPasswordCallback, ContinueSignCallback, LoginAccountCallback
{

    public AccountCallbacks(View.OnClickListener listener, WebView webView, Context context)
    {
        this.listener = listener;
        this.target = webView;
        this.context = context;
    }

    /**
     * The activity is stored in the View.OnClickListener field, so it must implement that
     * interface for this assignment to compile.
     */
    public AccountCallbacks(Activities_VideoLiveStreamActivity_Super activity, Context context, Dialog dialog)
    {
        this.listener = activity;
        this.context = context;
        this.target = dialog;
    }

    public final void onContinueSign()
    {
        WebView webView = (WebView)target;
        Activities_VideoLiveStreamActivity_Super$82.postReloadOpenTrustAfterPhone(context, webView, (Activities_VideoLiveStreamActivity_Super$82)listener);
    }

    public final void onLogin(Integer integer)
    {
        Context context1 = context;
        Dialog dialog = (Dialog)target;
        Activities_VideoLiveStreamActivity_Super.onAccountLogin((Activities_VideoLiveStreamActivity_Super)listener, integer, context1, dialog);
    }

    public final void onSaveAccountPassword()
    {
        WebView webView = (WebView)target;
        Activities_VideoLiveStreamActivity_Super$79.postReloadOpenTrust(context, webView, (Activities_VideoLiveStreamActivity_Super$79)listener);
    }

    /**
     * Each callback casts this back to the concrete type its handler needs.
     */
    public final View.OnClickListener listener;
    // Holds either the WebView or the Dialog, depending on the constructor used
    public final KeyEvent.Callback target;
    public final Context context;
}
