/*
 * Plain Gson body that pairs the change uuid with a transaction_id. It does not implement
 * SafeLoggable, so it has no getSafeLog text.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.requests

import com.google.gson.annotations.SerializedName

data class UnpairedPhoneNumberChangeCompleteIdentRequest(
    @SerializedName("phonenumber_change_unpaired_uuid")
    private val unpairedPhoneNumberChangeUuid: String,
    @SerializedName("transaction_id")
    private val transactionId: String
)
