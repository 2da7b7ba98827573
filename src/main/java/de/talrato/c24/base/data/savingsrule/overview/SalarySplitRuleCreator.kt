/*
 * Rebuilds a SalarySplitRuleV2 from a Parcel: an int flag for isFixedAmount, where any non-zero
 * value means true, then a count followed by that many SalarySplitValuesV2 entries.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcel
import android.os.Parcelable

class SalarySplitRuleCreator : Parcelable.Creator<SalarySplitRuleV2> {
    override fun createFromParcel(parcel: Parcel): SalarySplitRuleV2 =
        SalarySplitRuleV2(
            isFixedAmount = parcel.readInt() != 0,
            targets = mutableListOf<SalarySplitValuesV2>().apply {
                // The count is read once before the loop, so 0 gives an empty list and 3 reads
                // three entries one after another.
                repeat(
                    times = parcel.readInt(),
                ) {
                    add(
                        element = SalarySplitValuesV2.CREATOR.createFromParcel(parcel)
                    )
                }
            }
        )

    override fun newArray(size: Int): Array<SalarySplitRuleV2?> = arrayOfNulls(size)
}
