/*
 * Body of the Karma setPin call, carrying the encrypted new PIN and its Base64 IV. Gson sends the
 * UUID under karma_card_activation_uuid and the PIN under encrypted_pin.
 */
package de.talrato.c24.payment.cardactivation.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PutKarmaCardActivationSetPinRequest(
    @SerializedName("karma_card_activation_uuid")
    val cardActivationUuid: String,
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("public_key")
    val publicKey: String,
    @SerializedName("iv")
    val iv: String,
    @SerializedName("encrypted_pin")
    val newCardPin: String,
) : Parcelable
