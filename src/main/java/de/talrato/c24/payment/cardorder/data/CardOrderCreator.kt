/*
 * Rebuilds a CardOrder from a Parcel by reading each value in the order CardOrder.writeToParcel
 * wrote it and passing the values positionally to the constructor. Non-null strings are asserted
 * with !!, so a parcel holding null there throws NullPointerException.
 */
package de.talrato.c24.payment.cardorder.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.CardOrderType
import de.talrato.c24.payment.cardorder.reason.data.CardOrderReason

class CardOrderCreator : Parcelable.Creator<CardOrder> {
    override fun createFromParcel(parcel: Parcel): CardOrder {
        // The arguments map by position onto the constructor parameters, from fee through
        // cardLabel. A flag of 0 yields null and skips the following value. Both address lines
        // mean the same thing even though one tests == 0 and the other != 0.
        return CardOrder(
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt(),
            CardColorEnum.valueOf(parcel.readString()!!),
            parcel.readParcelable<CardType>(CardOrder::class.java.classLoader)!!,
            parcel.readString()!!,
            CardOrderType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else CardOrderReason.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else CardOrderAddress.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) CardOrderAddress.CREATOR.createFromParcel(parcel) else null,
            parcel.readString()
        )
    }

    /**
     * Returns an array of the requested size filled with nulls, for example newArray(3) gives
     * [null, null, null].
     */
    override fun newArray(size: Int): Array<CardOrder?> {
        return arrayOfNulls(size)
    }
}
