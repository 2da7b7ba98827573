/*
 * Rebuilds a SalarySplitValuesV2 from a Parcel by reading uuid, amount and amountType strings in
 * that order; only uuid must be non-null, or the !! check throws.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcel
import android.os.Parcelable

class SalarySplitValuesCreator : Parcelable.Creator<SalarySplitValuesV2> {
    override fun createFromParcel(parcel: Parcel): SalarySplitValuesV2 =
        SalarySplitValuesV2(
            uuid = parcel.readString()!!,
            amount = parcel.readString(),
            amountType = parcel.readString(),
        )

    override fun newArray(size: Int): Array<SalarySplitValuesV2?> = arrayOfNulls(size)
}
