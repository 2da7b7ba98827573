package de.talrato.c24.payment.cardactivation.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Request body class to be used when submitting a code to confirm a card activation.
 */
class CardActivationCodeValidationRequest {
    /**
     * Key names differ per type: underscored keys and a string id here, run-together keys and a
     * numeric id below.
     */
    @Parcelize
    data class Paymentology(
        @SerializedName("card_id")
        private val cardId: String,
        @SerializedName("card_code")
        private val cardCode: String
    ) : Parcelable

    @Parcelize
    data class Petafuel(
        @SerializedName("cardid")
        private val cardId: Long,
        @SerializedName("cardcode")
        private val cardCode: String
    ) : Parcelable
}
