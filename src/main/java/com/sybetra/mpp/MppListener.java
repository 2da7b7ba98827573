package com.sybetra.mpp;

/**
 * Interface definition for a callback to be invoked when an MPP
 * operation completes.
 */
public interface MppListener extends CoreListener<MppError> {

    /**
     * Called when the operation completes successfully.
     */
    @androidx.annotation.UiThread
    void onSuccess();
}
