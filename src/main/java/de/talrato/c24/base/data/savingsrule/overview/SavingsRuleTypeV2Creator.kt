package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable.Creator for [SavingsRuleTypeV2]: reads the constant's name; throws if it is null or names no
 * constant.
 */
class SavingsRuleTypeV2Creator : Parcelable.Creator<SavingsRuleTypeV2> {
    override fun createFromParcel(parcel: Parcel): SavingsRuleTypeV2 = SavingsRuleTypeV2.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<SavingsRuleTypeV2?> = arrayOfNulls(size)
}
