package de.talrato.c24.account.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

/**
 * Why an account cannot be closed yet, as the closure endpoint reports it; parcelled by its name.
 */
enum class AccountClosureErrorType : Parcelable {
    NEGATIVE_BALANCE,
    INVALID_BALANCE,
    BLOCKED_FUNDS_POSITIVE_BALANCE,
    HAS_AUTH_HOLDS,
    HAS_PENDING_TAX_PAYMENT,
    HAS_JOINT_ACCOUNT,
    ACCOUNT_CLOSURE_LOCKED,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountClosureErrorType> = AccountClosureErrorTypeCreator()
    }
}
