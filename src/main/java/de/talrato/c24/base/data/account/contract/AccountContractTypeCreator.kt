package de.talrato.c24.base.data.account.contract

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable.Creator for [AccountContractType]: reads the constant's name; throws if it is null or names no
 * constant.
 */
class AccountContractTypeCreator : Parcelable.Creator<AccountContractType> {
    override fun createFromParcel(parcel: Parcel): AccountContractType = AccountContractType.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<AccountContractType?> = arrayOfNulls(size)
}
