/*
 * Holds the choices and results of one card order as mostly mutable fields with defaults, and
 * flattens them into an Android Parcel so the order can travel between screens. CardOrderCreator
 * reads the values back in exactly the order writeToParcel writes them, so both sides must change
 * together. Enums are stored by their constant name, and nullable reason and address values are
 * preceded by a 0/1 presence flag.
 */
package de.talrato.c24.payment.cardorder.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.CardOrderType
import de.talrato.c24.payment.cardorder.reason.data.CardOrderReason

data class CardOrder(

    /**
     * The fees for ordering a card
     * Default: 8 EUR
     */
    var fee: Double = 8.0,

    /**
     * The transaction currency
     * Default: Euro
     */
    val currency: String = "EUR",

    var initialCardName: String = "",

    val isSuccessful: Boolean = false,

    var firstName: String = "",

    var lastName: String = "",

    var cardId: Long = 0L,

    var selectedTabPosition: Int = 0,

    var cardDesign: CardColorEnum = CardColorEnum.Basic,

    var cardType: CardType = CardType.DebitMasterCard,

    var cardSubType: String = CardType.DebitMasterCard.value,

    var cardOrderType: CardOrderType = CardOrderType.Reorder,

    var cardOrderReasonType: CardOrderReason? = null,

    var cardOrderReasonMessage: String? = null,

    var cardOrderAddress: CardOrderAddress? = null,

    var originalAddress: CardOrderAddress? = null,

    var cardLabel: String? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each write here is matched by a read at the same position in
     * CardOrderCreator.createFromParcel. Inserting, removing or reordering a field on one side
     * only shifts every later read and corrupts the rebuilt order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(fee)
        out.writeString(currency)
        out.writeString(initialCardName)
        // Parcel has no boolean write here, so true becomes 1 and false becomes 0. The reader
        // treats any non-zero value as true.
        out.writeInt(if (isSuccessful) 1 else 0)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeLong(cardId)
        out.writeInt(selectedTabPosition)
        // Stored by enum constant name and restored with valueOf. Renaming a constant makes
        // valueOf throw IllegalArgumentException for a parcel written under the old name.
        out.writeString(cardDesign.name)
        out.writeParcelable(cardType, flags)
        out.writeString(cardSubType)
        out.writeString(cardOrderType.name)
        // Nullable values are preceded by a 0/1 presence flag
        val reasonType = cardOrderReasonType
        if (reasonType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(reasonType.name)
        }
        // writeString accepts null itself, so this nullable message needs no presence flag.
        out.writeString(cardOrderReasonMessage)
        val orderAddress = cardOrderAddress
        if (orderAddress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The address appends its own fields inline after the flag. The reader hands the same
            // parcel position to CardOrderAddress.CREATOR.
            orderAddress.writeToParcel(out, flags)
        }
        val original = originalAddress
        if (original == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            original.writeToParcel(out, flags)
        }
        out.writeString(cardLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardOrder> = CardOrderCreator()
    }
}
