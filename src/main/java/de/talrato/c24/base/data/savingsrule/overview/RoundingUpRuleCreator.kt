/*
 * Rebuilds a RoundingUpRuleV2 from a Parcel by handing its single roundingValue to the
 * RoundingValuesV2 creator at the current read position.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcel
import android.os.Parcelable

class RoundingUpRuleCreator : Parcelable.Creator<RoundingUpRuleV2> {
    override fun createFromParcel(parcel: Parcel): RoundingUpRuleV2 =
        RoundingUpRuleV2(
            roundingValue = RoundingValuesV2.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<RoundingUpRuleV2?> = arrayOfNulls(size)
}
