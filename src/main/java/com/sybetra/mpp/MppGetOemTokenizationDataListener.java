package com.sybetra.mpp;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Represents an asynchronous get oem tokenization data operation.
 */
public interface MppGetOemTokenizationDataListener extends CoreListener<MppError> {

    /**
     *  Called when oem data is returned from remote side.
     *
     * @param opaquePaymentCard opaque payment card
     * @param lastFourDigits last four digits of the PAN for presentation to consumer
     * @param paymentNetwork payment network type
     * @param billingAddress billing address
     * @param tokensIdList a list of pushed token ids
     *
     * @see MppPaymentNetwork
     */
    void onSuccess(String opaquePaymentCard,
                   String lastFourDigits,
                   MppPaymentNetwork paymentNetwork,
                   @Nullable MppBillingAddress billingAddress,
                   @Nullable List<String> tokensIdList);
}
