package com.sybetra.mpp;

/**
 * Interface definition for the callback invoked when Google Pay library pushes card or token
 */
public interface MppPushCardToGooglePayListener extends CoreListener<MppError> {

    /**
     * Called when user has pushed card to GooglePay successfully.
     *
     * @param lastFourDigits     last four digits of the card
     * @param tokenNetworkRefId  Google Pay token for the card
     * @param paymentNetwork     payment network type
     */
    void onSuccess(String lastFourDigits, String tokenNetworkRefId, MppPaymentNetwork paymentNetwork);
}
