package com.sybetra.mpp;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Interface definition for a callback to be invoked when Samsung Pay registered
 * tokens operation completes.
 */
public interface SamsungPayRegisteredTokensListener extends CoreListener<MppError> {

    /**
     * Called when user retrieved registered Samsung Pay Tokens successfully.
     *
     * @param samsungPayCards list of tokenized cards
     * @see com.samsung.android.sdk.samsungpay.v2.card.Card
     * @see com.samsung.android.sdk.samsungpay.v2.card.CardManager
     */
    void onSuccess(@NonNull List<com.samsung.android.sdk.samsungpay.v2.card.Card> samsungPayCards);
}
