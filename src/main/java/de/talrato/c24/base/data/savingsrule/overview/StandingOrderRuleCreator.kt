/*
 * Rebuilds a StandingOrderRuleV2 from a Parcel by reading one string as standingOrderId; the read
 * is unchecked, so null passes through.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcel
import android.os.Parcelable

class StandingOrderRuleCreator : Parcelable.Creator<StandingOrderRuleV2> {
    override fun createFromParcel(parcel: Parcel): StandingOrderRuleV2 =
        StandingOrderRuleV2(
            standingOrderId = parcel.readString()
        )

    override fun newArray(size: Int): Array<StandingOrderRuleV2?> = arrayOfNulls(size)
}
