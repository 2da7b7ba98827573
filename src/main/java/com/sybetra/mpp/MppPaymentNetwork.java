/*
 * Maps each card network to the identifiers Google Pay and Samsung Pay use for it, and maps back
 * from Google Pay card network numbers or Samsung Pay brands. Anything unrecognised becomes
 * CARD_NETWORK_NOT_FOUND.
 */
package com.sybetra.mpp;

import androidx.annotation.Keep;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

@Keep
public enum MppPaymentNetwork {
    /**
     * Network is not found.
     */
    CARD_NETWORK_NOT_FOUND(0, 0, ""),

    AMEX(1, 2, "AX"),
    /**
     * MAESTRO and MASTERCARD share Google Pay token provider 3 and Samsung Pay provider "MC", so
     * only the card network value tells them apart.
     */
    MAESTRO(8, 3, "MC"),
    MASTERCARD(3, 3, "MC"),
    VISA(4, 4, "VI"),
    MIR(13, 16, "MI");

    /**
     * Card Network for Google Pay API
     */
    private final int mGooglePayCardNetwork;
    private final int mGooglePayTokenProvider;
    private final String mSamsungPayTokenProvider;

    MppPaymentNetwork(int googlePayCardNetwork, int googlePayTokenProvider, String samsungPayTokenProvider) {
        mGooglePayCardNetwork = googlePayCardNetwork;
        mGooglePayTokenProvider = googlePayTokenProvider;
        mSamsungPayTokenProvider = samsungPayTokenProvider;
    }

    /**
     * Inverse of getGooglePayCardNetwork: each case equals a constant's first constructor
     * argument, e.g. 13 gives MIR. Zero and unlisted numbers give CARD_NETWORK_NOT_FOUND.
     */
    public static MppPaymentNetwork getPaymentNetwork(int cardNetwork) {
        switch(cardNetwork) {
            case 8:
                return MAESTRO;
            case 1:
                return AMEX;
            case 3:
                return MASTERCARD;
            case 4:
                return VISA;
            case 13:
                return MIR;
        }
        return CARD_NETWORK_NOT_FOUND;
    }

    public int getGooglePayCardNetwork() {
        return mGooglePayCardNetwork;
    }

    public int getGooglePayTokenProvider() {
        return mGooglePayTokenProvider;
    }

    public String getSamsungPayTokenProvider() {
        return mSamsungPayTokenProvider;
    }

    /**
     * Only the Visa, Mastercard and American Express brands are mapped; other brands give
     * CARD_NETWORK_NOT_FOUND. A null brand throws NullPointerException at the switch.
     */
    public static MppPaymentNetwork getPaymentNetwork(SpaySdk.Brand brand) {
        switch (brand) {
            case VISA: {
                return VISA;
            }
            case MASTERCARD: {
                return MASTERCARD;
            }
            case AMERICANEXPRESS: {
                return AMEX;
            }
        }
        return CARD_NETWORK_NOT_FOUND;
    }
}
