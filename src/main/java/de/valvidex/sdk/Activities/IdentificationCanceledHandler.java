/*
 * Handles the result of cancelling an identification: a failure triggers the owner's back
 * handling, and a success opens the result activity, both with code 3. owner.mContext must be of
 * the activity type, because the success path casts it.
 */
package de.valvidex.sdk.Activities;

import de.valvidex.sdk.Activities.callbacks.IdentificationCanceledCallback;

class IdentificationCanceledHandler implements IdentificationCanceledCallback {

    private final Activities_VideoLiveStreamActivity_Super owner;

    public IdentificationCanceledHandler(final Activities_VideoLiveStreamActivity_Super owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure() {
        owner.triggerOnBackPressed(3);
    }

    @Override
    public void onSuccess() {
        ((Activities_VideoLiveStreamActivity_Super) owner.mContext).openResultActivity(3);
    }

}
