package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcel
import android.os.Parcelable

/**
 * Payments a rounding up savings rule rounds up: those of the (debit) card or of the girocard.
 * The account kinds are the sources and targets of the other rules and the targets of all.
 */
enum class SavingsSourceType : Parcelable {
    Card,
    GiroCard,
    GiroAccount,
    JointGiroAccount,
    Pocket,
    JointPocket;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavingsSourceType> = SavingsSourceTypeCreator()
    }
}
