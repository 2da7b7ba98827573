// Stand-in for Google Pay Tap and Pay: a request to add a card to the wallet.
package com.google.android.gms.tapandpay.issuer;

public class PushTokenizeRequest {
    private byte[] opaquePaymentCard;
    private int network;
    private int tokenServiceProvider;
    private String displayName;
    private String lastDigits;
    private UserAddress userAddress;

    private PushTokenizeRequest() {
    }

    public static final class Builder {
        private final PushTokenizeRequest request = new PushTokenizeRequest();

        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            request.opaquePaymentCard = opaquePaymentCard;
            return this;
        }

        public Builder setNetwork(int network) {
            request.network = network;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            request.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            request.displayName = displayName;
            return this;
        }

        public Builder setLastDigits(String lastDigits) {
            request.lastDigits = lastDigits;
            return this;
        }

        public Builder setUserAddress(UserAddress userAddress) {
            request.userAddress = userAddress;
            return this;
        }

        public PushTokenizeRequest build() {
            return request;
        }
    }
}
