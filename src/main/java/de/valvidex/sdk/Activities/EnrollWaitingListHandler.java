/*
 * Handles the outcome of enrolling for waiting-list notifications. In video-ident-plus mode a
 * failure cancels the identification and returns from the SDK; otherwise it only closes the push
 * panels. A success shows either the SMS wait screen's confirmation or the built-in confirmation
 * panel, whose done button calls confirmWaitAndReturn.
 */
package de.valvidex.sdk.Activities;

import android.view.View;
import android.widget.LinearLayout;

import de.valvidex.sdk.Activities.callbacks.EnrollWaitingListCallback;
import de.valvidex.sdk.Config;
import de.valvidex.sdk.R;
import de.valvidex.sdk.util.UI_SMSWaitScreen;

class EnrollWaitingListHandler implements EnrollWaitingListCallback {

    private final Activities_VideoLiveStreamActivity_Super owner;

    public EnrollWaitingListHandler(final Activities_VideoLiveStreamActivity_Super owner) {
        this.owner = owner;
    }

    private void confirmWait(final View view) {
        owner.confirmWaitAndReturn();
    }

    @Override
    public void onFailure() {
        if (Config.VIDEO_IDENT_PLUS) {
            owner.videoLiveStreamManager.identificationCanceledRESTCall(null, owner.identificationCanceledCallback);
            owner.returnFromSDK();
        } else {
            owner.closePushLowerPanel();
            owner.closePushDialogPanel();
        }
    }

    @Override
    public void onSuccess(final UI_SMSWaitScreen smsWaitScreen) {
        // The wait-screen confirmation is used only when the waiting screen is enabled and a
        // screen object was passed; the push-subscription path passes null.
        if (Config.SHOULD_DISPLAY_WAITING_SCREEN && (smsWaitScreen != null)) {
            smsWaitScreen.displayConfirmationScreen();
        } else {
            ((LinearLayout) owner.findViewById(R.id.confirmation_panel)).setVisibility(View.VISIBLE);
            owner.explanationView.getNotifyViaPushView().setMiddlePanelVisible(false);
            owner.explanationView.getNotifyViaPushView().setWaitScreenSmsConfirmationDoneOnClickListener(this::confirmWait);
        }
        // In video-ident-plus mode the waiting-list layout is hidden and the owner returns at
        // once, without waiting for the done button.
        if (Config.VIDEO_IDENT_PLUS && owner.video_ident_plus_layout_waiting_list != null) {
            owner.video_ident_plus_layout_waiting_list.setVisibility(View.GONE);
            owner.confirmWaitAndReturn();
        }
    }

}
