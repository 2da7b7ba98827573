package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * What a savings rule takes money from or puts it into: an account, a pocket, or (as source of
 * rounding up) a card.
 */
enum class SavingsSourceOrTargetType : Parcelable {
    Account,
    Pocket,
    Card;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavingsSourceOrTargetType> = SavingsSourceOrTargetTypeCreator()
    }
}
