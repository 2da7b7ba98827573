/*
 * Rebuilds a CashVoucherAccountType by looking up the constant name read from a parcel; a null or
 * unknown name throws.
 */
package de.talrato.c24.account.pages.cash.data

import android.os.Parcel
import android.os.Parcelable

class CashVoucherAccountTypeCreator :
    Parcelable.Creator<CashVoucherAccountType> {
    override fun createFromParcel(parcel: Parcel) = CashVoucherAccountType.valueOf(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<CashVoucherAccountType>(size)
}
