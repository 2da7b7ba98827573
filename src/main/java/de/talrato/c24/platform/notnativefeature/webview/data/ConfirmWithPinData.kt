/*
 * Holds the fields Gson maps from JSON for a PIN confirmation; confirmWithPinNavigation passes all
 * five, in declared order, to the PIN verification navigation.
 */
package de.talrato.c24.platform.notnativefeature.webview.data

import com.google.gson.annotations.SerializedName

data class ConfirmWithPinData(
    @SerializedName("confirmationMethod")
    val confirmationMethod: String?,
    @SerializedName("confirmationUrl")
    val confirmationUrl: String,
    @SerializedName("confirmationSystem")
    val confirmationSystem: String,
    @SerializedName("callbackDeeplink")
    val callbackDeeplink: String,
    @SerializedName("confirmationText")
    val confirmationText: String
)
