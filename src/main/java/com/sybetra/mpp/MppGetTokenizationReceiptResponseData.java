/*
 * Gson-parsed reply carrying a push account receipt and the push methods available for the card.
 * validate returning null guarantees that the receipt is non-empty and the methods list is
 * non-null.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MppGetTokenizationReceiptResponseData implements Validatable {

    /**
     * Read from the JSON key "receipt", not from the field name.
     */
    @SerializedName("receipt")
    private String pushAccountReceipt;

    @SerializedName("availablePushMethods")
    private List<MppAvailablePushMethod> availablePushMethods;
    
    @SerializedName("lastFourDigits")
    private String lastFourDigits;

    @SerializedName("paymentNetwork")
    private MppPaymentNetwork paymentNetwork;

    public List<MppAvailablePushMethod> getAvailablePushMethods() {
        return availablePushMethods;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public MppPaymentNetwork getPaymentNetwork() {
        return paymentNetwork;
    }

    public String getPushAccountReceipt() {
        return pushAccountReceipt;
    }

    /**
     * The receipt is checked first. Only a null methods list fails; an empty list passes. The last
     * four digits and the network are not checked and may be null.
     */
    @Override
    public MppError validate() {
        if (TextUtils.isEmpty(pushAccountReceipt)) {
            return new MppErrorInfo(MppErrorCode.REMOTE_DATA_ERROR, "Receipt is empty.");

        } else if (availablePushMethods == null) {
            return new MppErrorInfo(MppErrorCode.REMOTE_DATA_ERROR, "Available push methods array is empty.");
        }
        return null;
    }
}
