/*
 * Request body for PIN confirmation, serialized by Gson under snake_case keys. Both pin and
 * biometricToken are nullable, so either one may be null.
 */
package de.talrato.c24.platform.notnativefeature.data

import com.google.gson.annotations.SerializedName

data class NotNativeFeatureConfirmPinRequest(
    @SerializedName("pin")
    val pin: String?,
    @SerializedName("biometric_token")
    val biometricToken: String?,
    @SerializedName("confirmation_method")
    val confirmationMethod: String?,
    @SerializedName("confirmation_url")
    val confirmationUrl: String,
    @SerializedName("confirmation_system")
    val confirmationSystem: String,
)
