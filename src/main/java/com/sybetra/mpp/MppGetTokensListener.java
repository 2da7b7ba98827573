package com.sybetra.mpp;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Interface definition for a callback to be invoked when MPP library
 * fetches tokens
 */
public interface MppGetTokensListener extends CoreListener<MppError> {

    /**
     * Called when tokens are returned from remote side.
     *
     * @param paymentNetwork payment network type
     * @param lastFourDigits last four digits of the PAN for presentation to consumer
     * @param tokenIdList    a list of pushed tokens ids
     *
     * @see MppPaymentNetwork
     */
    void onSuccess(MppPaymentNetwork paymentNetwork,
                   String lastFourDigits,
                   @Nullable List<String> tokenIdList);
}
