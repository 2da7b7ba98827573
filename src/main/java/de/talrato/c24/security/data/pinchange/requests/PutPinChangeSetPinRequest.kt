/*
 * Request body that verifyCardCodeAndSetPin sends, carrying the PIN change uuid and the new PIN as
 * pin_change_uuid and new_pin.
 */
package de.talrato.c24.security.data.pinchange.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PutPinChangeSetPinRequest(
    @SerializedName("pin_change_uuid")
    private val pinChangeUuid: String,
    @SerializedName("new_pin")
    private val pin: String
) : Parcelable
