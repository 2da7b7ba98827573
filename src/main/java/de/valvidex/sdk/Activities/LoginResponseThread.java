/*
 * Applies an HTTP status from the signing-account login to the owner's overlay and to the shared
 * Config login flags. run only posts handleLogin to the UI thread, so all view work happens there.
 * Statuses 400 and 412 mark the login as failed, show the dialog and show a login error. A 200
 * marks success, dismisses the dialog, shows contract-loading progress and sets LOAD_URL, while
 * any other status changes nothing.
 */
package de.valvidex.sdk.Activities;

import android.app.Dialog;
import android.content.Context;

import de.valvidex.sdk.Config;
import de.valvidex.sdk.util.Util_UtilUI;

class LoginResponseThread extends Thread {

    private final Activities_VideoLiveStreamActivity_Super owner;
    private final Integer responseCode;
    private final Context context;
    private final Dialog dialog;

    public LoginResponseThread(final Activities_VideoLiveStreamActivity_Super owner, final Integer responseCode, final Context context, final Dialog dialog) {
        this.owner = owner;
        this.responseCode = responseCode;
        this.context = context;
        this.dialog = dialog;
    }

    private static void handleLogin(final Integer responseCode, final Context context, final Dialog dialog) {
        // Comparing the Integer with an int unboxes it, so responseCode must not be null.
        if (responseCode == 412 || responseCode == 400) {
            ((Activities_VideoLiveStreamActivity_Super) context).overlayView.setBackgroundViewVisibility(true);
            ((Activities_VideoLiveStreamActivity_Super) context).overlayView.setProgressBarLoadingContractVisible(false);
            ((Activities_VideoLiveStreamActivity_Super) context).overlayView.setProgressBarHeadlineVisible(false);
            ((Activities_VideoLiveStreamActivity_Super) context).overlayView.setProgressBarDescriptionVisible(false);
            // On failure the background stays visible with the progress bars hidden, and the login
            // dialog is shown over it.
            Config.ERROR_LOGIN = true;
            Config.SUCCESS_LOGIN = false;
            dialog.show();
            Util_UtilUI.showErrorFieldEsignAuth(context, "js.signing.accountLogin.failed");
        } else if (responseCode == 200) {
            Config.ERROR_LOGIN = false;
            Config.SUCCESS_LOGIN = true;
            dialog.dismiss();
            ((Activities_VideoLiveStreamActivity_Super) context).overlayView.setBackgroundViewVisibility(true);
            ((Activities_VideoLiveStreamActivity_Super) context).overlayView.setProgressBarLoadingContractVisible(true);
            ((Activities_VideoLiveStreamActivity_Super) context).overlayView.setProgressBarHeadlineVisible(true);
            ((Activities_VideoLiveStreamActivity_Super) context).overlayView.setProgressBarDescriptionVisible(true);
            Config.LOAD_URL = true;
        }
    }

    @Override
    public void run() {
        owner.runOnUiThread(() -> handleLogin(this.responseCode, this.context, this.dialog));
    }

}
