package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Kind of savings rule as the server sends it in a rule's type.
 */
enum class SavingsRuleType : Parcelable {
    RoundingUp,
    StandingOrder,
    SalarySplit,
    Surplus;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavingsRuleType> = SavingsRuleTypeCreator()
    }
}
