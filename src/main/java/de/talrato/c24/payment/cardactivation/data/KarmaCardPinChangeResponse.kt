/*
 * Gson response to a PIN change: a success flag and an activation UUID that is private, so outside
 * code cannot read it.
 */
package de.talrato.c24.payment.cardactivation.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KarmaCardPinChangeResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("karma_card_activation_uuid")
    private val cardActivationUuid: String
) : Parcelable
