/*
 * Gson body that holds only the change uuid and has no getSafeLog method.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.requests

import com.google.gson.annotations.SerializedName

data class UnpairedPhoneNumberChangeCompleteRequest(
    @SerializedName("phonenumber_change_unpaired_uuid")
    private val unpairedPhoneNumberChangeUuid: String
)
