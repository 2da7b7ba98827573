/*
 * Sends a nullable tax_information map together with an optional PIN or biometric token,
 * serialized by Gson and parcelable for passing between components.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatchTaxWithVerificationRequest(
    @SerializedName("tax_information")
    private val taxInformation: Map<String, String>?,
    @SerializedName("pin")
    private val pin: String?,
    @SerializedName("biometric_token")
    private val biometricToken: String?,
) : Parcelable
