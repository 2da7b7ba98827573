package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

/**
 * Screen a password or PIN reset was started from; the reset returns there when it is done.
 * Parcelled by name.
 */
enum class PasswordResetEntryPoint : Parcelable {
    MoneyTransfer,
    EditPlannedTransactions,
    PinResetFromMoneyTransfer,
    PasswordChange,
    PasswordResetFromInvestmentOfferingMoneyTransferPayIn,
    PinResetFromInvestmentOfferingMoneyTransfer,
    AccountClosure,
    JointAccountClosure,
    IndividualDailyLimits;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PasswordResetEntryPoint> = PasswordResetEntryPointCreator()
    }
}
