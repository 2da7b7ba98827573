/*
 * Request body carrying only the phone number, which Gson writes under the key phonenumber.
 */
package de.talrato.c24.security.data.phonenumberchange.requests

import com.google.gson.annotations.SerializedName

data class PostPhoneNumberChangeStartRequest(
    @SerializedName("phonenumber")
    val phoneNumber: String
)
