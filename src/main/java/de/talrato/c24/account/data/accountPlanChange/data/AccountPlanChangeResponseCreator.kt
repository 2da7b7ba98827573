/*
 * Rebuilds an AccountPlanChangeResponse from a Parcel, reading an int flag and then a nullable
 * string in the order they were written.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcel
import android.os.Parcelable

class AccountPlanChangeResponseCreator public constructor () : Parcelable.Creator<AccountPlanChangeResponse> {
    override public fun createFromParcel(parcel: Parcel): AccountPlanChangeResponse {
        // Any nonzero int reads as true, not only 1.
        val isAccountPlanChanged: Boolean = parcel.readInt() != 0
        val goldBookingStartDate: String? = parcel.readString()
        return AccountPlanChangeResponse(isAccountPlanChanged, goldBookingStartDate)
    }

    public override fun newArray(size: Int): Array<AccountPlanChangeResponse?> = arrayOfNulls(size)
}
