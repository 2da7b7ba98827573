/*
 * Handles the continue tap in the signing phone-number dialog by validating the number, showing
 * contract-loading progress on the overlay and starting the continue-sign REST call. The callback
 * handed to that call posts reload onto the web view's thread. reload hides the progress, can show
 * the contract text and buffer views, loads Config.OPENTRUST_URL and passes the web view to the
 * owner's T&C click handling. The context must be the owning activity, because it is cast to
 * Activities_VideoLiveStreamActivity_Super throughout.
 */
package de.valvidex.sdk.Activities;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import de.valvidex.sdk.Config;
import de.valvidex.sdk.util.IDnowExternalLog;
import de.valvidex.sdk.util.LogEventTypeEnum;
import de.valvidex.sdk.util.Util_UtilUI;

import org.json.JSONException;

import de.talrato.c24.account.pages.savingsRules.selection.screen.SavingsRuleSelectionHelpers;

class ContinueSignClickListener implements View.OnClickListener {

    private final Activities_VideoLiveStreamActivity_Super owner;
    private final EditText phoneUpdate;
    private final Context context;
    private final WebView webView;
    private final Dialog dialog;

    public ContinueSignClickListener(final Activities_VideoLiveStreamActivity_Super owner, final EditText phone, final Context context, final WebView webView, final Dialog dialog) {
        this.owner = owner;
        this.phoneUpdate = phone;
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
        // With hash signing on, the contract text and buffer views keep their current state.
        if (!Config.HASH_SIGNING) {
            ((Activities_VideoLiveStreamActivity_Super) context).overlayView.setShowContractTextViewVisible(true);
            ((Activities_VideoLiveStreamActivity_Super) context).overlayView.setBufferViewVisible(true);
        }
        webView.loadUrl(Config.OPENTRUST_URL);
        owner.handleTCWebviewClick(webView);
    }

    private void postReload(final WebView webView, final Context context) {
        // Posting runs reload on the web view's own thread, where WebView calls such as loadUrl
        // belong.
        webView.post(() -> reload(context, webView));
    }

    @Override
    public void onClick(final View v) {
        // If the field still shows the masked '***' form, the stored Config number is kept; any
        // other text, such as '+123456', replaces it.
        if (!SavingsRuleSelectionHelpers.containsText(this.phoneUpdate, "***")) {
            Config.USER_PHONE_NO_WALLET = this.phoneUpdate.getText().toString();
        }
        String phone = Config.USER_PHONE_NO_WALLET;
        String numberAfterPlusSign = "";
        if (phone != null && !phone.isEmpty()) {
            // Drops the first character, which should be '+', so that the rest can be checked for
            // digits.
            numberAfterPlusSign = phone.substring(1);
        }
        if (phone.equals("")) {
            Util_UtilUI.showErrorFieldEsignAuth(this.context, "js.signing.mobilenumber.presence");
        } else if (!phone.startsWith("+") || !numberAfterPlusSign.matches("[0-9]+")) {
            // Only '+' followed by one or more digits passes; '+123456' passes, while '123456',
            // '+12 34' and a lone '+' give the format error.
            Util_UtilUI.showErrorFieldEsignAuth(this.context, "js.signing.mobilenumber.format");
        } else {
            try {
                Config.SHOW_CONTRACT_AGAIN = true;
                ((Activities_VideoLiveStreamActivity_Super) this.context).overlayView.setBackgroundViewVisibility(true);
                ((Activities_VideoLiveStreamActivity_Super) this.context).overlayView.setProgressBarLoadingContractVisible(true);
                ((Activities_VideoLiveStreamActivity_Super) this.context).overlayView.setProgressBarHeadlineVisible(true);
                ((Activities_VideoLiveStreamActivity_Super) this.context).overlayView.setProgressBarDescriptionVisible(true);
                // The manager is created lazily with the application context if the owner has none
                // yet.
                if (owner.videoLiveStreamManager == null) {
                    owner.videoLiveStreamManager = new VideoLiveStreamManager(this.context.getApplicationContext());
                }
                // The reload callback goes into the call, so when the web view reloads depends on
                // when that call invokes it.
                owner.videoLiveStreamManager.continueSignRESTCall(this.context, phone, this.dialog, () -> postReload(this.webView, this.context));
                // Reads whatever ERROR_LOGIN holds at this moment; LoginResponseThread sets it on
                // 400 or 412 responses and clears it on 200.
                if (Config.ERROR_LOGIN) {
                    Config.SHOW_CONTRACT_AGAIN = false;
                    ((Activities_VideoLiveStreamActivity_Super) this.context).overlayView.setBackgroundViewVisibility(false);
                    ((Activities_VideoLiveStreamActivity_Super) this.context).overlayView.setShowContractTextViewVisible(false);
                    ((Activities_VideoLiveStreamActivity_Super) this.context).overlayView.setBufferViewVisible(false);
                    ((Activities_VideoLiveStreamActivity_Super) this.context).overlayView.setProgressBarLoadingContractVisible(false);
                    ((Activities_VideoLiveStreamActivity_Super) this.context).overlayView.setProgressBarHeadlineVisible(false);
                    ((Activities_VideoLiveStreamActivity_Super) this.context).overlayView.setProgressBarDescriptionVisible(false);
                }
            } catch (JSONException e) {
                // After a JSON error the progress overlay shown above stays visible.
                IDnowExternalLog.logExternally(this.context, "error : " + e.getMessage(), LogEventTypeEnum.ERROR.get());
                e.printStackTrace();
            }
        }
    }

}
