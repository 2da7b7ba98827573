/*
 * Request body that completes an email change by its uuid; pin and biometricToken are both
 * nullable, so a caller may send either.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailCompleteChangeRequest(
    @SerializedName("email_change_uuid")
    val uuid: String,
    @SerializedName("pin")
    val pin: String?,
    @SerializedName("biometric_token")
    val biometricToken: String?
) : Parcelable
