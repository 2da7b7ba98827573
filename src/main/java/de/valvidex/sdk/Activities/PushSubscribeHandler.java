/*
 * Continues after a push-notification subscription. A success enrolls the given company id and
 * transaction token for waiting-list notifications, with no SMS wait screen, and reports to the
 * owner's enroll callback. A failure closes the push panels.
 */
package de.valvidex.sdk.Activities;

import de.valvidex.sdk.Activities.callbacks.SubscribeForPushNotificationsCallback;

class PushSubscribeHandler implements SubscribeForPushNotificationsCallback {

  private final Activities_VideoLiveStreamActivity_Super owner;

  public PushSubscribeHandler(final Activities_VideoLiveStreamActivity_Super owner) {
    this.owner = owner;
  }

  @Override
  public void onFailure() {
    owner.closePushLowerPanel();
    owner.closePushDialogPanel();
  }

  @Override
  public void onSuccess(final String companyId, final String transactionToken) {
    owner.videoLiveStreamManager.enrollForWaitingListNotifications(
        companyId,
        transactionToken,
        null,
        owner.enrollWaitingListCallback
    );
  }
}
