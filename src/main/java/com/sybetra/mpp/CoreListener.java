package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * Base of the SDK's callback interfaces: every operation can end with a failure, reported through
 * {@link #onFailure}. The success callbacks are declared by the sub-interfaces.
 *
 * @param <E> type of the error handed to {@link #onFailure}
 */
public interface CoreListener<E> {

    /**
     * Called when the operation fails.
     *
     * @param error the reason of the failure
     */
    @androidx.annotation.UiThread
    void onFailure(@NonNull E error);
}
