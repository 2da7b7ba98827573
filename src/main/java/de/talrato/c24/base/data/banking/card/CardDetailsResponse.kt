/*
 * Holds card details parsed by Gson, where status and card type also accept alternate JSON keys,
 * and builds a log string that leaves out the identifying and secret fields.
 */
package de.talrato.c24.base.data.banking.card

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CardDetailsResponse(
    @SerializedName("id")
    val id: Long,

    @SerializedName("card_number")
    val cardNumber: String,

    @SerializedName(
        value = "status",
        alternate = ["card_status"]
    )
    val cardStatus: LogicalCardStatus,

    @SerializedName(
        value = "card_type",
        alternate = ["type"]
    )
    val cardType: CardType,

    @SerializedName("account_number")
    val accountNumber: String,

    @SerializedName("physical_cards")
    val physicalCards: List<PhysicalCardDataDto>,

    @SerializedName("pan")
    var pan: String,

    @SerializedName("cvv")
    var cvv: String,

    @SerializedName("iv")
    var iv: String?
) : SafeLoggable {

    /**
     * Only the status and type names and each physical card's own safe log appear; id, card
     * number, account number, pan, cvv and iv are left out.
     */
    override fun getSafeLog(): String {
        return "CardDetails(" +
                "cardStatus=${cardStatus.name}, " +
                "cardType=${cardType.name}, " +
                "physicalCards=${physicalCards.joinToString { it.getSafeLog() }}" +
                ')'
    }

}
