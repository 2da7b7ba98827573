package de.talrato.c24.account.pages.interestCenter.data.month

import android.os.Parcel
import android.os.Parcelable

/**
 * The kind of account an interest entry belongs to; parcelled by its name.
 */
enum class InterestCenterAccountType : Parcelable {
    Giro,
    JointGiro,
    Pocket,
    JointPocket,
    PocketInterest,
    CheckingAccount,
    SavingsAccount,
    YieldHouseAccount,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterestCenterAccountType> = InterestCenterAccountTypeCreator()
    }
}
