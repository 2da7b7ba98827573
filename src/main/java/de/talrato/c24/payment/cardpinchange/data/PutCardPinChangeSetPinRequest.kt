/*
 * Request body for submitting the encrypted PIN; publicKey and iv default to null, and the
 * repository passes them on as given, null included.
 */
package de.talrato.c24.payment.cardpinchange.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PutCardPinChangeSetPinRequest(
    @SerializedName("card_pin_change_uuid") private val cardPinChangeUuid: String,
    @SerializedName("encrypted_pin") private val encryptedPin: String,
    @SerializedName("cardid") private val cardId: Long,

    @SerializedName("public_key")
    private val publicKey: String? = null,

    @SerializedName("iv")
    private val iv: String? = null,
) : Parcelable
