/*
 * Request body that asks for a card's PIN. Gson writes it under the JSON names given, with the
 * public key sent as a plain string.
 */
package de.talrato.c24.payment.cardactivation.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardActivationGetPinRequest(
    @SerializedName("karma_card_activation_uuid")
    private val cardActivationUuid: String,
    @SerializedName("card_id")
    private val cardId: String,
    @SerializedName("public_key")
    private val publicKey: String
) : Parcelable
