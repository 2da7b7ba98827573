/*
 * Request body whose account-range list Gson writes under "accountRanges"; validate accepts only a
 * non-null, non-empty list.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class AccountRangesRequest extends RequestData {

    @SerializedName("accountRanges")
    private List<String> accountRanges;

    public AccountRangesRequest(List<String> accountRanges) {
        this.accountRanges = accountRanges;
    }

    @Override
    public MppError validate() {
        if (accountRanges != null && !accountRanges.isEmpty()) {
            return null;
        }
        // A null or empty list yields an MppErrorInfo with code 505 instead of the null that means
        // valid.
        return new MppErrorInfo(505);
    }
}
