package com.sybetra.mpp;

/**
 * Interface definition for the callback invoked when Samsung Pay library pushes card or token
 */
public interface MppPushCardToSamsungPayListener extends CoreListener<MppError> {

    /**
     * Called when user has pushed card to SamsungPay successfully.
     *
     * @param lastFourDigits the last four digits of the card whose token was pushed to Samsung Pay Wallet
     * @param cardBrand      the brand of the card whose token was pushed
     * @param paymentNetwork the network of the card whose token was pushed
     */
    void onSuccess(String lastFourDigits, String cardBrand, MppPaymentNetwork paymentNetwork);
}
