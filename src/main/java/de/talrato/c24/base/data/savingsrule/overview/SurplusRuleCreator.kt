/*
 * Rebuilds a SurplusRuleV2 from a Parcel by reading minimumCheckingBalance and then
 * maxTransferAmount as strings, in that order, and both may be null.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcel
import android.os.Parcelable

class SurplusRuleCreator : Parcelable.Creator<SurplusRuleV2> {
    override fun createFromParcel(parcel: Parcel): SurplusRuleV2 =
        SurplusRuleV2(
            minimumCheckingBalance = parcel.readString(),
            maxTransferAmount = parcel.readString()
        )

    override fun newArray(size: Int): Array<SurplusRuleV2?> = arrayOfNulls(size)
}
