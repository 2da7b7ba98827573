/*
 * Handles the result of requesting a TAN for the identification. Both outcomes re-enable the
 * retrieve button, and in most cases they switch from the retrieve view to the TAN entry view. A
 * failure shows a TAN error dialog, while the activity is running, with the HTTP status, or 0 when
 * there is no response. In video-ident-plus without e-signing, a success opens the enter-code
 * screen instead. onReceiveByEmail stores the delivery channel that the error dialog later reads.
 */
package de.valvidex.sdk.Activities;

import android.view.View;

import de.valvidex.sdk.Activities.callbacks.SendIdentToPhoneCallback;
import de.valvidex.sdk.Config;
import de.valvidex.sdk.network.RetrofitError;
import de.valvidex.sdk.util.Util_Log;
import de.valvidex.sdk.util.Util_UtilRetrofit;
import de.valvidex.sdk.util.Util_UtilUI;

class SendIdentToPhoneHandler implements SendIdentToPhoneCallback {

    private final Activities_VideoLiveStreamActivity_Super owner;

    public SendIdentToPhoneHandler(final Activities_VideoLiveStreamActivity_Super owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String response, String tan, RetrofitError retrofitError) {

        owner.retrieveTanButton.setEnabled(true);
        String errorResponseText = response;
        // A non-empty response is reduced to its error id, and an empty one is passed on as it is.
        if (!errorResponseText.equals("")) {
            errorResponseText = Util_UtilRetrofit.getErrorIdRetrofit(errorResponseText);
        }
        if (retrofitError != null && retrofitError.getResponse() != null && owner.isActivityRunning) {
            // The last argument is the negation of receiveTanByEmail, as set through
            // onReceiveByEmail.
            Util_UtilUI.showSendingTanErrorDialog(owner.mContext, retrofitError.getResponse().getStatus(), false, errorResponseText, tan, !owner.receiveTanByEmail);
        } else {
            if (owner.isActivityRunning) {
                // Without a response object the status is passed as 0.
                Util_UtilUI.showSendingTanErrorDialog(owner.mContext, 0, false, errorResponseText, tan, !owner.receiveTanByEmail);
            }
        }
        owner.retrieveTanView.setVisibility(View.GONE);
        // In video-ident-plus the entry view stays hidden after a failure.
        if (!Config.VIDEO_IDENT_PLUS)
            owner.insertTanView.setVisibility(View.VISIBLE);
        owner.setPaintFlagsOnInsertTanTextView();
        owner.insertTanHintTextView.setVisibility(View.GONE);
        owner.insertTanHintTextViewCode.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {

        owner.retrieveTanButton.setEnabled(true);
        if (Config.VIDEO_IDENT_PLUS && !Config.E_SIGNING) {
            Util_Log.i("IDNOW_LIVESTREAM", "http to enter setEnterCodeScreenVisible");
            owner.setEnterCodeScreenVisible();
        } else {
            if (owner.takePictureButton != null) {
                owner.takePictureButton.setVisibility(View.GONE);
            }
            owner.retrieveTanView.setVisibility(View.GONE);
            owner.insertTanView.setVisibility(View.VISIBLE);
            owner.setPaintFlagsOnInsertTanTextView();
            owner.insertTanHintTextView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onReceiveByEmail(boolean isEmail) {
        owner.receiveTanByEmail = isEmail;
    }

}
