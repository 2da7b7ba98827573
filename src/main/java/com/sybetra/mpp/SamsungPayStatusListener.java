package com.sybetra.mpp;

/**
 * Interface definition for a callback to be invoked when user makes wallet status
 * request.
 */
public interface SamsungPayStatusListener extends CoreListener<MppError> {

    /**
     * Called when user receives wallet status information.
     *
     * @param samsungPayStatus status of Samsung Pay wallet
     * @see SamsungPayStatus
     */
    void onSuccess(SamsungPayStatus samsungPayStatus);
}
