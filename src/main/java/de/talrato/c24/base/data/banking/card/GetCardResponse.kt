/*
 * Models one card from JSON, accepting two key names each for status and type.
 * getEffectiveSubCards picks the applicable subcard list from the type and subtype pair. toSummary
 * copies the other fields into a LogicalCardDataEntity.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetCardResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("card_number")
    val cardNumber: String?,
    @SerializedName(value = "status", alternate = ["card_status"])
    val cardStatus: LogicalCardStatus?,
    @SerializedName(value = "card_type", alternate = ["type"])
    val cardType: CardType?,
    @SerializedName("subtype")
    val cardSubType: String?,
    @SerializedName("source")
    val cardSource: CardIssuerSource?,
    @SerializedName("label")
    val cardLabel: String?,
    @SerializedName("account_number")
    val accountNumber: String,
    @SerializedName("subcards")
    val subCards: SubCardsResponse?,
    @SerializedName("features")
    val features: List<CardFeatureEnum?>
) : Parcelable, SafeLoggable {

    /** The virtual or physical subcards of the card, if any exist. */
    fun getEffectiveSubCards(): List<PhysicalCardDataDto> {
        // Only three pairs yield a list: a DebitMasterCard or GiroCard whose subtype equals its
        // own type's value gives physical cards, and a DebitMasterCard with the VirtualCard
        // subtype gives virtual cards. Any other pair gives null.
        val subCards = when {
            cardType == CardType.DebitMasterCard && cardSubType == CardType.DebitMasterCard.value ->
                subCards?.physicalCards

            cardType == CardType.GiroCard && cardSubType == CardType.GiroCard.value ->
                subCards?.physicalCards

            cardType == CardType.DebitMasterCard && cardSubType == CardType.VirtualCard.value ->
                subCards?.virtualCards

            else -> null
        }
        // A null choice or missing subCards becomes an empty list.
        return subCards.orEmpty()
    }

    /**
     * Leaves out id, card number, account number, subtype and source, and shows only the label's
     * length.
     */
    override fun getSafeLog(): String =
        "GetCardResponse(" +
            "cardStatus=$cardStatus, " +
            "cardType=$cardType, " +
            "cardLabel length= ${cardLabel?.length}, " +
            "subCards=${subCards?.safeLog}, " +
            "features=$features" +
            ")"

    /**
     * Converts [GetCardResponse] into [LogicalCardDataEntity]
     */
    fun toSummary(): LogicalCardDataEntity {
        // Arguments are passed by position, so their order must follow the entity constructor;
        // subCards is not passed.
        return LogicalCardDataEntity(
            id,
            cardNumber,
            cardStatus,
            cardType,
            cardSubType,
            cardLabel,
            accountNumber,
            features,
            cardSource
        )
    }
}
