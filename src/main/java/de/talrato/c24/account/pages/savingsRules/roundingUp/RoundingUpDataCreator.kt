/*
 * Rebuilds RoundingUpData from a Parcel and makes typed arrays for the Parcelable machinery.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.savingsrule.overview.RoundingValuesV2

class RoundingUpDataCreator : Parcelable.Creator<RoundingUpData> {

    /**
     * Reads follow writeToParcel's order: two strings, then the rounding value, loaded with this
     * module's class loader.
     */
    override fun createFromParcel(parcel: Parcel) = RoundingUpData(
        accountId = parcel.readString(),
        cardId = parcel.readString(),
        roundingValue = parcel.readParcelable<RoundingValuesV2>(RoundingUpData::class.java.classLoader),
    )
    override fun newArray(size: Int): Array<RoundingUpData?> = arrayOfNulls(size)

}
