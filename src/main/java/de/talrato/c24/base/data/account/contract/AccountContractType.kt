package de.talrato.c24.base.data.account.contract

import android.os.Parcel
import android.os.Parcelable

/**
 * Contract behind an account: the single giro account or the joint giro account.
 */
enum class AccountContractType : Parcelable {
    C24Giro,
    C24JointGiro;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountContractType> = AccountContractTypeCreator()
    }
}
