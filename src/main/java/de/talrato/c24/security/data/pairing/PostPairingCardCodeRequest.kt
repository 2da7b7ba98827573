/*
 * Holds a pairing UUID and a card code, which Gson writes as "pairing_uuid" and "cardcode".
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostPairingCardCodeRequest(
    @SerializedName("pairing_uuid")
    private val pairingUuid: String,
    @SerializedName("cardcode")
    private val cardCode: String
) : Parcelable
