/*
 * Request body for the service's complete call. Gson writes the UUID under
 * phonenumber_change_uuid, and pin and biometric_token may each be null.
 */
package de.talrato.c24.security.data.phonenumberchange.requests

import com.google.gson.annotations.SerializedName

data class PostPhoneNumberSetPhoneNumberRequest(
    @SerializedName("phonenumber_change_uuid")
    val phoneNumberChangeUuid: String,

    @SerializedName("pin")
    val pin: String?,

    @SerializedName("biometric_token")
    val biometricToken: String?
)
