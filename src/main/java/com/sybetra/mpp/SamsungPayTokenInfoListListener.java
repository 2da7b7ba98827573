package com.sybetra.mpp;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Interface definition for a callback to be invoked when get token information
 * operation completes.
 */
public interface SamsungPayTokenInfoListListener extends CoreListener<MppError> {

    /**
     * Called when getting token information operation is completed.
     *
     * @param tokenInfos information about the list of pushed tokens
     */
    void onSuccess(@NonNull List<SamsungPayTokenInfo> tokenInfos);
}
