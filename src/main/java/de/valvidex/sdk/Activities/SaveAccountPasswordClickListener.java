/*
 * Handles the save tap in the signing-account password dialog. It checks that the password is
 * present, that it passes the owner's isValidPassword rule and that it equals the confirmation,
 * and shows a localized error for the first check that fails. When all checks pass, it shows
 * contract-loading progress and starts the save-password REST call. The callback handed to that
 * call posts reload onto the web view's thread, which hides the progress, loads
 * Config.OPENTRUST_URL and passes the web view to the owner's T&C handling. The context must be
 * the owning activity, because it is cast throughout.
 */
package de.valvidex.sdk.Activities;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import de.valvidex.sdk.Config;
import de.valvidex.sdk.models.Models_Password;
import de.valvidex.sdk.util.IDnowExternalLog;
import de.valvidex.sdk.util.LogEventTypeEnum;
import de.valvidex.sdk.util.Util_UtilUI;

import org.json.JSONException;

class SaveAccountPasswordClickListener implements View.OnClickListener {

    private final Activities_VideoLiveStreamActivity_Super owner;
    private final Context context;
    private final WebView webView;
    private final Dialog dialog;

    public SaveAccountPasswordClickListener(final Activities_VideoLiveStreamActivity_Super owner, final Context context, final WebView webView, final Dialog dialog) {
        this.owner = owner;
        this.context = context;
        this.webView = webView;
        this.dialog = dialog;
    }

    private void reload(final Context context, final WebView webView) {
        Config.SHOW_CONTRACT_AGAIN = true;
        ((Activities_VideoLiveStreamActivity_Super) context).overlayView.setBackgroundViewVisibility(false);
        ((Activities_VideoLiveStreamActivity_Super) context).overlayView.setProgressBarLoadingContractVisible(false);
        ((Activities_VideoLiveStreamActivity_Super) context).overlayView.setProgressBarHeadlineVisible(false);
        ((Activities_VideoLiveStreamActivity_Super) context).overlayView.setProgressBarDescriptionVisible(false);
        // The contract text and buffer views are shown only when hash signing is off.
        if (!Config.HASH_SIGNING) {
            ((Activities_VideoLiveStreamActivity_Super) context).overlayView.setShowContractTextViewVisible(true);
            ((Activities_VideoLiveStreamActivity_Super) context).overlayView.setBufferViewVisible(true);
        }
        webView.loadUrl(Config.OPENTRUST_URL);
        owner.handleTCWebviewClick(webView);
    }

    private void postReload(final WebView webView, final Context context) {
        // Posting moves reload onto the web view's own thread.
        webView.post(() -> reload(context, webView));
    }

    @Override
    public void onClick(final View view) {

        // Checks run in order and stop at the first failure; for example, an empty password
        // reports the presence error even if the confirmation differs.
        if (owner.passwordPassword.getText().toString().equals("")) {
            Util_UtilUI.showErrorFieldEsignAuth(this.context, "js.signing.password.presence");
        } else if (!owner.isValidPassword(owner.passwordPassword.getText().toString())) {
            Util_UtilUI.showErrorFieldEsignAuth(this.context, "js.signing.selectPassword.validation.password");
        } else if (!owner.passwordPassword.getText().toString().equals(owner.reconfirmPassword.getText().toString())) {
            Util_UtilUI.showErrorFieldEsignAuth(this.context, "js.signing.selectPassword.validation.confirmedPassword");
        } else {
            ((Activities_VideoLiveStreamActivity_Super) this.context).overlayView.setBackgroundViewVisibility(true);
            ((Activities_VideoLiveStreamActivity_Super) this.context).overlayView.setProgressBarLoadingContractVisible(true);
            ((Activities_VideoLiveStreamActivity_Super) this.context).overlayView.setProgressBarHeadlineVisible(true);
            ((Activities_VideoLiveStreamActivity_Super) this.context).overlayView.setProgressBarDescriptionVisible(true);
            // Both the password and its confirmation go into the request model.
            Models_Password password = new Models_Password(owner.passwordPassword.getText().toString(), owner.reconfirmPassword.getText().toString());
            try {
                // The manager is created lazily with the application context if the owner has
                // none.
                if (owner.videoLiveStreamManager == null) {
                    owner.videoLiveStreamManager = new VideoLiveStreamManager(this.context.getApplicationContext());
                }
                owner.videoLiveStreamManager.saveAccountPasswordRESTCall(this.context, password, this.dialog, () -> postReload(this.webView, this.context));
            } catch (JSONException e) {
                // After a JSON error the progress overlay shown above stays visible.
                IDnowExternalLog.logExternally(this.context, "json error : " + e.getMessage(), LogEventTypeEnum.ERROR.get());
                e.printStackTrace();
            }
        }
    }

}
