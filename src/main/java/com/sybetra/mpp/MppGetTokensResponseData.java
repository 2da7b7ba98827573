/*
 * Gson-parsed reply to a tokens request, whose fields match MppGetTokensListener.onSuccess.
 * validate returning null guarantees that the two @NonNull getters hold values.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MppGetTokensResponseData implements Validatable {

    @SerializedName("paymentNetwork")
    private MppPaymentNetwork paymentNetwork;

    @SerializedName("lastFourDigits")
    private String lastFourDigits;

    /**
     * Read from the JSON key "tokens"; may be null, since validate ignores it.
     */
    @SerializedName("tokens")
    private List<String> tokensIdList;

    @NonNull
    public String getLastFourDigits() {
        return lastFourDigits;
    }

    @NonNull
    public MppPaymentNetwork getPaymentNetwork() {
        return paymentNetwork;
    }

    @Nullable
    public List<String> getTokensIdList() {
        return tokensIdList;
    }

    /**
     * The network is checked before the last four digits; the first missing one is returned as
     * REMOTE_DATA_ERROR, otherwise the method returns null.
     */
    @Override
    public MppError validate() {
        if (paymentNetwork == null) {
            return new MppErrorInfo(MppErrorCode.REMOTE_DATA_ERROR, "Payment network field is empty.");
        }
        if (TextUtils.isEmpty(lastFourDigits)) {
            return new MppErrorInfo(MppErrorCode.REMOTE_DATA_ERROR, "Last four digits field is empty.");
        }
        return null;
    }
}
