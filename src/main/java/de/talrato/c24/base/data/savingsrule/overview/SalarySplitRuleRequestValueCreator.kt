/*
 * Rebuilds a SalarySplitRuleRequestValue from a Parcel by reading targetUuid and then amount as
 * strings, in that order; neither read is checked, so both may be null.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcel
import android.os.Parcelable

class SalarySplitRuleRequestValueCreator : Parcelable.Creator<SalarySplitRuleRequestValue> {
    override fun createFromParcel(parcel: Parcel): SalarySplitRuleRequestValue =
        SalarySplitRuleRequestValue(
            targetUuid = parcel.readString(),
            amount = parcel.readString(),
        )

    override fun newArray(size: Int): Array<SalarySplitRuleRequestValue?> = arrayOfNulls(size)
}
