/*
 * Request body for placing a card order. Gson serializes the private fields under the snake_case
 * keys given by @SerializedName, and @Parcelize generates the Parcel code. getSafeLog builds a log
 * line that keeps type, design, flag and reason values but reduces personal text to lengths. It
 * omits the address fields entirely.
 */
package de.talrato.c24.payment.cardorder.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.payment.cardorder.reason.data.CardOrderReason
import kotlinx.parcelize.Parcelize

/**
 * updateStandardAddress has no default, so every caller must state it explicitly. design defaults
 * to the Basic colour's design value.
 */
@Parcelize
data class PostCardOrderRequest(
        @SerializedName("type") private val cardType: String? = null,
        @SerializedName("sub_type") private val subCardType: String? = null,
        @SerializedName("label") private val cardLabel: String? = null,
        @SerializedName("name_on_card") private val nameOnCard: String? = null,
        @SerializedName("street") private val street: String? = null,
        @SerializedName("street_number") private val streetNumber: String? = null,
        @SerializedName("additional_information") private val additionalInformation: String? = null,
        @SerializedName("zip_code") private val zipCode: String? = null,
        @SerializedName("city") private val city: String? = null,
        @SerializedName("country") private val country: String? = null,
        @SerializedName("design") private val design: Int? = CardColorEnum.Basic.design,
        @SerializedName("update_standard_address") private val updateStandardAddress: Boolean,
        @SerializedName("reason_type") private val reasonType: CardOrderReason? = null,
        @SerializedName("reason_text") private val reasonText: String? = null
) : Parcelable, SafeLoggable {
    /**
     * Free-text fields show only their length. For example, a label "Travel" logs "cardLabel
     * length = 6", and a null label logs "null". Street, number, additional information, zip code,
     * city and country never appear in the string.
     */
    override fun getSafeLog(): String =
        "PostCardOrderRequest " +
                "cardType = $cardType, " +
                "subCardType = $subCardType, " +
                "cardLabel length = ${cardLabel?.length}, " +
                "nameOnCard length = ${nameOnCard?.length}, " +
                "design = $design, " +
                "updateStandardAddress = $updateStandardAddress, " +
                "reasonType = $reasonType, " +
                "reasonText length = ${reasonText?.length}, "
}
