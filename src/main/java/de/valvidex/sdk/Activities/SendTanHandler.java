/*
 * Handles sending the confirmation code in both the native e-signing flow and the identification
 * flow, with owner.wrongSmsTries as the counter shared across calls. init shows signing progress
 * and hides TAN entry. onFailure counts wrong codes in native e-signing. After the third wrong
 * code it opens the result screen; before that it shows a dialog with the remaining tries, and
 * outside native e-signing it shows the HTTP error dialog. onSuccess shows the signing success
 * container, or moves the video-ident-plus or standard flow to its next screen.
 */
package de.valvidex.sdk.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.View;

import de.talrato.c24.account.pages.savingsRules.selection.screen.SavingsRuleSelectionHelpers;
import de.valvidex.sdk.Activities.callbacks.SendConfirmationCodeCallback;
import de.valvidex.sdk.Config;
import de.valvidex.sdk.R;
import de.valvidex.sdk.network.RetrofitError;
import de.valvidex.sdk.util.Util_Log;
import de.valvidex.sdk.util.Util_Strings;
import de.valvidex.sdk.util.Util_UtilRetrofit;
import de.valvidex.sdk.util.Util_UtilUI;

class SendTanHandler implements SendConfirmationCodeCallback {

    private final Activities_VideoLiveStreamActivity_Super owner;

    public SendTanHandler(final Activities_VideoLiveStreamActivity_Super owner) {
        this.owner = owner;
    }

    @Override
    public void init() {
        owner.overlayView.setESigningProgressContainerVisible(true);
        owner.overlayView.setESigningNativeContentVisible(false);
        owner.insertTanView.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(final RetrofitError error, final String tan, final String errorValue, final int status) {
        final String errorResponseText;
        String errorType = tan;
        if (Config.E_SIGNING && Config.USE_NATIVE_ESIGNING) {
            // Only a 400 with WRONG_CONFIRMATION_TOKEN counts, moving the counter from 0 to 1, for
            // example; other failures leave it unchanged.
            owner.wrongSmsTries = (status == 400 && errorValue.equals("WRONG_CONFIRMATION_TOKEN")) ? ++owner.wrongSmsTries : owner.wrongSmsTries;
            // Video-ident-plus without its own UI goes back to the request screen; otherwise the
            // entry view is shown again.
            if (Config.VIDEO_IDENT_PLUS && !Config.VIDEO_IDENT_PLUS_UI) {
                owner.setRequestScreenVisible(true);
                owner.insertTanView.setVisibility(View.GONE);
            } else {
                owner.insertTanView.setVisibility(View.VISIBLE);
            }
            owner.overlayView.setESigningProgressContainerVisible(false);
        } else {
            // Outside native e-signing, the tan argument is used as the error text and reduced to
            // its error id when not empty.
            if (!errorType.equals("")) {
                errorType = Util_UtilRetrofit.getErrorIdRetrofit(errorType);
            }
        }
        errorResponseText = errorType;
        // too many wrong smsCode inputs
        if (owner.wrongSmsTries > 2) {
            // Reached once the counter is 3 or more, so the third wrong code opens result 1
            // instead of a retries dialog.
            owner.showResultActivity(1);
        } else if (Config.E_SIGNING && Config.USE_NATIVE_ESIGNING) {
            String retriesString = Util_Strings.getStringWithDefault(owner.getApplicationContext(), "js.signing.native.consentProtocol.confirmationToken.wrongOtpCode", Util_Strings.LOCAL_KEY_CONFIRMATION_TOKEN_WRONG_OTP_CODE);
            // Every {...} placeholder becomes the remaining tries, 3 minus the counter; for
            // example, after one wrong code, '{n} tries left' reads '2 tries left'.
            String message = retriesString.replaceAll("\\{.*?\\}", "" + (3 - owner.wrongSmsTries));
            AlertDialog.Builder dialog = new AlertDialog.Builder(new ContextThemeWrapper(owner.mContext, R.style.IDnowAlertDialogStyle))
                    .setMessage(message)
                    .setPositiveButton(Util_Strings.getStringWithDefault(owner.getApplicationContext(), "js.mobile.common.ok", Util_Strings.LOCAL_KEY_VIDEO_IDENT_COMMON_OK), (dialogInterface, which) -> dialogInterface.cancel());
            // The dialog is shown only when mContext is an Activity that is not finishing.
            if (owner.mContext instanceof Activity && !((Activity) owner.mContext).isFinishing()) {
                AlertDialog alertDialog = dialog.create();
                Util_UtilUI.showBrandedDialog(alertDialog);
            }
        } else if (error.getResponse() != null && owner.isActivityRunning) {
            // This branch calls getResponse on error, so error must be non-null whenever native
            // e-signing is off.
            Util_UtilUI.showSendingTanErrorDialog(owner.mContext, error.getResponse().getStatus(), true, errorResponseText, errorValue, !owner.receiveTanByEmail);
        } else {
            if (owner.isActivityRunning) {
                Util_UtilUI.showSendingTanErrorDialog(owner.mContext, 0, true, errorResponseText, errorValue, !owner.receiveTanByEmail);
            }
        }
    }

    @Override
    public void onSuccess() {
        if (Config.E_SIGNING && Config.USE_NATIVE_ESIGNING) {
            owner.overlayView.setESigningProgressContainerVisible(true);
            owner.overlayView.setESigningSuccessContainerVisible(true);
        } else {
            // Video-ident-plus without e-signing switches to the agent photo step, hides the four
            // step circles and sets the description from a localized key.
            if (Config.VIDEO_IDENT_PLUS && !Config.E_SIGNING) {
                owner.setRequestScreenVisible(false);
                owner.takePictureLayout.setVisibility(View.VISIBLE);
                owner.video_ident_steps_layout.setVisibility(View.GONE);
                owner.layoutAction_1.setVisibility(View.GONE);
                owner.layoutAction_2.setVisibility(View.GONE);
                owner.mainTextDescription.setVisibility(View.VISIBLE);
                owner.textDescription.setVisibility(View.VISIBLE);
                owner.textSMSCode.setVisibility(View.GONE);
                if (Config.VIDEO_IDENT_PLUS_UI) {
                    owner.card_vip.setVisibility(View.GONE);
                    owner.agent_card_normal.setVisibility(View.VISIBLE);
                }
                SavingsRuleSelectionHelpers.setTextViewText(Util_Strings.LOCAL_KEY_VIDEO_IDENT_PLUS_TAKE_AGENT_DESC6, owner.getApplicationContext(), "js.mobile.videoidentplus.take.agent.desc.6", owner.mainTextDescription);
                owner.textDescription.setVisibility(View.GONE);
                owner.circle1.setVisibility(View.GONE);
                owner.circle2.setVisibility(View.GONE);
                owner.circle3.setVisibility(View.GONE);
                owner.circle4.setVisibility(View.GONE);
            } else {
                // The standard flow hides TAN entry, shows the completion view and loading state,
                // removes the overlay and moves the chat button.
                owner.insertTanView.setVisibility(View.GONE);
                owner.completeIdentificationView.setVisibility(View.VISIBLE);
                owner.mLoadingSub.setVisibility(View.VISIBLE);
                owner.overlayView.setVisibility(View.GONE);
                owner.bottomLayout.setVisibility(View.VISIBLE);
                Util_Log.i("IDNOW_LIVESTREAM", "sendConfirmationCode REST Call was successful");
                owner.locateChatButton(true);
            }
        }
    }

}
