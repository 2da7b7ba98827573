/*
 * Gson-parsed wrapper around the list of token requestors; validate checks the list and the
 * required fields of each entry.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class MppTokenRequestorsResponseData implements Validatable {

    @SerializedName("tokenRequestors")
    private List<MppTokenRequestor> tokenRequestors;

    public MppTokenRequestorsResponseData() {
        super();
    }

    /**
     * Raw List return type: the elements are MppTokenRequestor and need a cast.
     */
    public List getTokenRequestors() {
        return tokenRequestors;
    }

    /**
     * A null list fails and an empty list passes. Each entry is checked for id, name, type and
     * consumer-facing name in that order, and the first failure ends the scan as
     * REMOTE_DATA_ERROR. A null element throws NullPointerException.
     */
    @Override
    public MppError validate() {
        if (tokenRequestors == null) {
            return new MppErrorInfo(MppErrorCode.REMOTE_DATA_ERROR, "Token Requestors array is null.");
        }

        for (MppTokenRequestor tokenRequestor : tokenRequestors) {
            if (TextUtils.isEmpty(tokenRequestor.getTokenRequestorId())) {
                return new MppErrorInfo(MppErrorCode.REMOTE_DATA_ERROR, "Token Requestor Id value is empty.");
            }

            if (TextUtils.isEmpty(tokenRequestor.getName())) {
                return new MppErrorInfo(MppErrorCode.REMOTE_DATA_ERROR, "Token Requestor name is empty.");
            }

            if (tokenRequestor.getTokenRequestorType() == null) {
                return new MppErrorInfo(MppErrorCode.REMOTE_DATA_ERROR, "Token Requestor type is empty.");
            }

            if (TextUtils.isEmpty(tokenRequestor.getConsumerFacingEntityName())) {
                return new MppErrorInfo(MppErrorCode.REMOTE_DATA_ERROR, "Token Requestor Consumer Facing Entity Name is empty.");
            }
        }

        return null;
    }
}
