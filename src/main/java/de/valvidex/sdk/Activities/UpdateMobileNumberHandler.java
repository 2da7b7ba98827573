/*
 * After a mobile-number update, continues to waiting-list sign-up whether the update succeeded or
 * failed. Config.WAITING_LIST_NOTIFICATIONS_CHANNEL picks the route: "SMS" enrolls for
 * waiting-list notifications, and any other value subscribes to push notifications, reporting to
 * the owner's subscribe callback.
 */
package de.valvidex.sdk.Activities;

import de.valvidex.sdk.Activities.callbacks.UpdateMobileNumberCallback;
import de.valvidex.sdk.Config;
import de.valvidex.sdk.IDnowSDK;
import de.valvidex.sdk.util.UI_SMSWaitScreen;

class UpdateMobileNumberHandler implements UpdateMobileNumberCallback {

    private final Activities_VideoLiveStreamActivity_Super owner;

    public UpdateMobileNumberHandler(final Activities_VideoLiveStreamActivity_Super owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure() {
        // A failure enrolls without a wait screen, so the enroll handler shows its built-in
        // confirmation panel.
        if (Config.WAITING_LIST_NOTIFICATIONS_CHANNEL.equals("SMS"))
            owner.videoLiveStreamManager.enrollForWaitingListNotifications(
                    IDnowSDK.getCompanyId(),
                    IDnowSDK.getTransactionToken(),
                    null,
                    owner.enrollWaitingListCallback
            );
        else
            owner.videoLiveStreamManager.subscribeToForPushNotifications(
                    IDnowSDK.getCompanyId(),
                    IDnowSDK.getTransactionToken(),
                    owner.subscribeCallback
            );
    }

    @Override
    public void onSuccess(final UI_SMSWaitScreen smsWaitScreen) {
        // A success passes the wait screen on, so that its confirmation can be shown when the
        // waiting screen is enabled.
        if (Config.WAITING_LIST_NOTIFICATIONS_CHANNEL.equals("SMS"))
            owner.videoLiveStreamManager.enrollForWaitingListNotifications(
                    IDnowSDK.getCompanyId(),
                    IDnowSDK.getTransactionToken(),
                    smsWaitScreen,
                    owner.enrollWaitingListCallback
            );
        else
            owner.videoLiveStreamManager.subscribeToForPushNotifications(
                    IDnowSDK.getCompanyId(),
                    IDnowSDK.getTransactionToken(),
                    owner.subscribeCallback
            );
    }

}
