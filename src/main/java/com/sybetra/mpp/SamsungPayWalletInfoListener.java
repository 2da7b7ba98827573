package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * Interface definition for the callback to be invoked when MPP library
 * fetches/provides data for Samsung Pay
 */
public interface SamsungPayWalletInfoListener extends CoreListener<MppError> {
    /**
     * Called when wallet info returned from remote side.
     *
     * @param walletInfo - object container for the data which interested for Samsung Pay request
     */
    void onSuccess(@NonNull SamsungPayWalletInfo walletInfo);
}
