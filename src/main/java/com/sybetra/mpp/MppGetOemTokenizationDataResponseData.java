/*
 * Gson-parsed reply to an OEM tokenization data request, whose fields match the arguments of
 * MppGetOemTokenizationDataListener.onSuccess. validate returning null guarantees that the three
 * @NonNull getters hold non-empty values.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MppGetOemTokenizationDataResponseData implements Validatable {

    @SerializedName("opaquePaymentCard")
    private String opaquePaymentCard;
    @SerializedName("lastFourDigits")
    private String lastFourDigits;
    @SerializedName("paymentNetwork")
    private MppPaymentNetwork paymentNetwork;
    @SerializedName("billingAddress")
    private MppBillingAddress billingAddress;
    /**
     * Read from the JSON key "tokens", not the field name; stays null when the key is absent.
     */
    @SerializedName("tokens")
    private List<String> tokensIdList;

    @Nullable
    public MppBillingAddress getBillingAddress() {
        return billingAddress;
    }

    @NonNull
    public String getLastFourDigits() {
        return lastFourDigits;
    }

    @NonNull
    public String getOpaquePaymentCard() {
        return opaquePaymentCard;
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
     * Checks the opaque card, then the last four digits, then the network, and returns the first
     * failure as REMOTE_DATA_ERROR (507), or null when all pass. TextUtils.isEmpty treats null and
     * "" alike. The billing address and token list are not checked, so either may be null.
     */
    @Override
    public MppError validate() {
        if (TextUtils.isEmpty(opaquePaymentCard)) {
            return new MppErrorInfo(MppErrorCode.REMOTE_DATA_ERROR, "Opaque Payment Card field is empty.");
        }
        if (TextUtils.isEmpty(lastFourDigits)) {
            return new MppErrorInfo(MppErrorCode.REMOTE_DATA_ERROR, "Last four digits field is empty.");
        }
        if (paymentNetwork == null) {
            return new MppErrorInfo(MppErrorCode.REMOTE_DATA_ERROR, "Payment network field is empty.");
        }
        return null;
    }
}
