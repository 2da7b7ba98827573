/*
 * Rebuilds a SingleTransactionItem from a Parcel for Android's Parcelable mechanism. It reads each
 * field in a fixed sequence, so any change here needs a matching change wherever the item is
 * written.
 */
package de.talrato.c24.base.data.banking.transactiondetail

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.savingsrule.overview.RoundingValuesV2
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

class SingleTransactionItemCreator : Parcelable.Creator<SingleTransactionItem> {
    /**
     * Reads title, value, a nonzero-int copy flag and account number. It then reads an int
     * presence flag before each of the optional style name and rounding info, and finishes with
     * the logo URL. A null title throws here, and an unknown style name makes valueOf throw.
     */
    override fun createFromParcel(parcel: Parcel): SingleTransactionItem =
        SingleTransactionItem(
            title = parcel.readString()!!,
            value = parcel.readString(),
            isCopyable = parcel.readInt() != 0,
            accountNumber = parcel.readString(),
            fontAwesomeStyle = if (parcel.readInt() == 0) null else FontAwesomeStyle.valueOf(parcel.readString()!!),
            roundingInfo = if (parcel.readInt() == 0) null else RoundingValuesV2.CREATOR.createFromParcel(parcel),
            logoUrl = parcel.readString(),
        )

    override fun newArray(size: Int): Array<SingleTransactionItem?> = arrayOfNulls(size)
}
