/*
 * Parcelable creator that rebuilds an AccountPlanChangeEntryPoint from the constant name read from
 * the parcel; a null or unknown name throws.
 */
package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

class AccountPlanChangeEntryPointCreator : Parcelable.Creator<AccountPlanChangeEntryPoint> {
    override fun createFromParcel(parcel: Parcel) = AccountPlanChangeEntryPoint.valueOf(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<AccountPlanChangeEntryPoint?>(size)
}
