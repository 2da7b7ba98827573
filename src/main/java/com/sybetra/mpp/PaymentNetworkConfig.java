/*
 * Mutable holder pairing a requestor id with a payment network. Setters store and getters return
 * the values with no checks, so either may be null.
 */
package com.sybetra.mpp;

class PaymentNetworkConfig {

    private String requestorId;

    private MppPaymentNetwork paymentNetwork;

    public String getRequestorId() {
        return requestorId;
    }

    public MppPaymentNetwork getPaymentNetwork() {
        return paymentNetwork;
    }

    public void setRequestorId(final String requestorId) {
        this.requestorId = requestorId;
    }

    public void setPaymentNetwork(final MppPaymentNetwork paymentNetwork) {
        this.paymentNetwork = paymentNetwork;
    }

}
