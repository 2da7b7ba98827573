// Stand-in for the MPP SDK's internal class GooglePayTokenInfo: names one Google Pay token (network and token id).
package com.sybetra.mpp;

public class GooglePayTokenInfo {

    private final String tokenId;
    private final MppPaymentNetwork paymentNetwork;

    public GooglePayTokenInfo(String tokenId, MppPaymentNetwork paymentNetwork) {
        this.tokenId = tokenId;
        this.paymentNetwork = paymentNetwork;
    }

    public String getTokenId() {
        return tokenId;
    }

    public MppPaymentNetwork getPaymentNetwork() {
        return paymentNetwork;
    }
}
