/*
 * Card-credential request body that adds a token requestor id, a payment app instance id and an
 * intent. Validation covers only the inherited card fields and the requestor id.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

class TokenRequestorIntentRequest extends CardCredentials {

    @SerializedName("tokenRequestorId")
    private String tokenRequestorId;

    @SerializedName("paymentAppInstanceId")
    private String paymentAppInstanceId;

    @SerializedName("intent")
    private MppIntent intent;

    public TokenRequestorIntentRequest(String cardId, String cardSecret, String tokenRequestorId,
                                       String paymentAppInstanceId, MppIntent intent) {
        super(cardId, cardSecret);

        this.tokenRequestorId = tokenRequestorId;
        this.paymentAppInstanceId = paymentAppInstanceId;
        this.intent = intent;
    }

    /**
     * An inherited card error is returned unchanged before the requestor id is checked. The
     * instance id and intent are not validated.
     */
    @Override public MppError validate() {
        MppError error = super.validate();
        if (error != null) {
            return error;
        }

        if (TextUtils.isEmpty(tokenRequestorId)) {
            return new MppErrorInfo(505, "Token requestor Id is empty.");
        }

        return null;
    }
}
