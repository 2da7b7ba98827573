package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcel
import android.os.Parcelable

/**
 * Kind of savings rule: rounding up card payments, splitting the salary, or moving the surplus at
 * the end of the month. [value] is the rule type's key in the API (the {ruleType} path segment and
 * the keys of SavingsRuleSettingsDto).
 */
enum class SavingsRuleTypeV2(val value: String) : Parcelable {
    RoundingUp("rounding_up"),
    SalarySplit("salary_split"),
    Surplus("surplus");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavingsRuleTypeV2> = SavingsRuleTypeV2Creator()
    }
}
