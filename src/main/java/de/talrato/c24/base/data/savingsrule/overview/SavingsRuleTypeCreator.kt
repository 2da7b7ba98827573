/*
 * Rebuilds a SavingsRuleTypeV2 from a Parcel by passing the read string to valueOf; a null string
 * fails the !! check.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcel
import android.os.Parcelable

class SavingsRuleTypeCreator : Parcelable.Creator<SavingsRuleTypeV2> {
    override fun createFromParcel(parcel: Parcel): SavingsRuleTypeV2 =
        SavingsRuleTypeV2
            .valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<SavingsRuleTypeV2?> = arrayOfNulls(size)
}
