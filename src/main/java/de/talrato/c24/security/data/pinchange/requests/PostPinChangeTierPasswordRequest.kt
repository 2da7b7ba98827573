/*
 * Request body that pairs a PIN change uuid with a password under snake_case JSON keys. The fields
 * are private, so only serialization reads them.
 */
package de.talrato.c24.security.data.pinchange.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostPinChangeTierPasswordRequest(
    @SerializedName("pin_change_uuid")
    private val pinChangeUuid: String,
    @SerializedName("tiersecurepassword")
    private val tierSecurePassword: String
) : Parcelable
