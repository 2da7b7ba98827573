/*
 * When run, makes the start REST call through the owner's manager and passes a callback that has
 * the owner hide the helper text and connect.
 */
package de.valvidex.sdk.Activities;

class StartRunnable implements Runnable {

    private final Activities_VideoLiveStreamActivity_Super owner;

    public StartRunnable(final Activities_VideoLiveStreamActivity_Super owner) {
        this.owner = owner;
    }

    private void hideHelper() {
        owner.hideHelpertextAndConnect();
    }

    @Override
    public void run() {
        owner.videoLiveStreamManager.makeStartRESTCall(owner.mContext, this::hideHelper);
    }
    
}
