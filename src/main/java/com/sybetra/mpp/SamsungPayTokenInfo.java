package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * This class provides details of Samsung Pay token.
 */
public class SamsungPayTokenInfo {

    /**
     * Constructor
     *
     * @param tokenId           MANDATORY / Token identification
     * @param tokenState        MANDATORY / Token status information
     * @param paymentNetwork    MANDATORY / Payment network information
     * @param selectedAsDefault MANDATORY / Token becomes default token
     */
    public SamsungPayTokenInfo(@NonNull String tokenId, @NonNull SamsungPayTokenState tokenState, @NonNull MppPaymentNetwork paymentNetwork, boolean selectedAsDefault) {
        // @NonNull is not enforced at run time, so this constructor stores nulls as given. All
        // four fields are final, so the object cannot change after construction.
        this.tokenId = tokenId;
        this.tokenState = tokenState;
        this.paymentNetwork = paymentNetwork;
        this.selectedAsDefault = selectedAsDefault;
    }

    private final String tokenId;
    private final SamsungPayTokenState tokenState;
    private final MppPaymentNetwork paymentNetwork;
    private final boolean selectedAsDefault;

    public MppPaymentNetwork getPaymentNetwork() {
        return paymentNetwork;
    }

    public String getTokenId() {
        return tokenId;
    }

    public SamsungPayTokenState getTokenState() {
        return tokenState;
    }

    /**
     * True when this token becomes the default token, as passed to the constructor.
     */
    public boolean isSelectedAsDefault() {
        return selectedAsDefault;
    }

}
