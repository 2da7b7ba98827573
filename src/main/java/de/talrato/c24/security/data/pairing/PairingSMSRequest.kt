/*
 * Request body that carries only the pairing uuid, sent under the JSON key pairing_uuid.
 */
package de.talrato.c24.security.data.pairing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PairingSMSRequest(
    @SerializedName("pairing_uuid")
    val pairingUuid: String,
) : Parcelable
