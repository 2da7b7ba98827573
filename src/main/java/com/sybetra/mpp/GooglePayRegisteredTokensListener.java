package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tapandpay.issuer.TokenInfo;

import java.util.List;

/**
 * Interface definition for a callback to be invoked when the Google Pay registered
 * tokens operation completes.
 */
public interface GooglePayRegisteredTokensListener extends CoreListener<MppError> {

    /**
     * Called when the tokens registered in the Google Wallet were retrieved successfully.
     *
     * @param tokens the tokenized cards found in the wallet
     * @see com.google.android.gms.tapandpay.issuer.TokenInfo
     */
    void onSuccess(@NonNull List<TokenInfo> tokens);
}
