/*
 * Gson-mapped list of token requestors returned by the service and checked after parsing. validate
 * returns code 507 for a null list, or for the first requestor with an empty id, a null type or an
 * empty consumer-facing entity name. It returns null otherwise, so an empty list passes.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Class that defines Token requestors response.
 */
class TokenRequestorsResponse implements Validatable {

    @SerializedName("tokenRequestors")
    private List<MppTokenRequestor> tokenRequestors;

    public List getTokenRequestors() {
        return tokenRequestors;
    }

    @Override
    public MppError validate() {
        if (tokenRequestors == null) {
            return new MppErrorInfo(507, "Token Requestors array is null.");
        }

        // Checks each requestor's fields in order and stops at the first failure, so one bad entry
        // hides any later ones.
        for (MppTokenRequestor tokenRequestor : tokenRequestors) {
            if (TextUtils.isEmpty(tokenRequestor.getTokenRequestorId())) {
                return new MppErrorInfo(507, "Token Requestor Id value is empty.");
            }

            if (tokenRequestor.getTokenRequestorType() == null) {
                return new MppErrorInfo(507, "Token Requestor type is empty.");
            }

            if (TextUtils.isEmpty(tokenRequestor.getConsumerFacingEntityName())) {
                return new MppErrorInfo(507, "Token Requestor Consumer Facing Entity Name is empty.");
            }
        }

        return null;
    }
}
