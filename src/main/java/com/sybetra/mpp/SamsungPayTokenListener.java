package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * Interface definition for a callback to be invoked when get token information
 * operation completes.
 */
public interface SamsungPayTokenListener extends CoreListener<MppError> {

    /**
     * Called when getting token information operation is completed.
     *
     * @param tokenInfo information about pushed tokens
     */
    void onSuccess(@NonNull SamsungPayTokenInfo tokenInfo);
}
