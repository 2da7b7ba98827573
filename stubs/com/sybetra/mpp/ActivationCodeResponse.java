// Stand-in for the MPP SDK's internal class ActivationCodeResponse: the activation code the server answers with.
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

class ActivationCodeResponse implements Validatable {

    @SerializedName("activationCode")
    private String activationCode;

    public String getActivationCode() {
        return activationCode;
    }

    @Override
    public MppError validate() {
        if (TextUtils.isEmpty(activationCode)) {
            return new MppErrorInfo(MppErrorCode.REMOTE_DATA_ERROR, "Activation code is empty.");
        }
        return null;
    }
}
