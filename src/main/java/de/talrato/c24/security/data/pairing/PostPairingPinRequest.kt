/*
 * Holds a pairing UUID and a PIN; Gson reads the private fields by reflection and writes them as
 * "pairing_uuid" and "pin".
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostPairingPinRequest(
    @SerializedName("pairing_uuid")
    private val pairingUuid: String,
    @SerializedName("pin")
    private val pin: String
) : Parcelable
