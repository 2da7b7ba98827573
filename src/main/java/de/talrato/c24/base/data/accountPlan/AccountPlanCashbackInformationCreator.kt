/*
 * Reads an AccountPlanCashbackInformation from a Parcel in this order: enabled flag, maximum
 * allowed, current percent, then title.
 */
package de.talrato.c24.base.data.accountPlan

import android.os.Parcel
import android.os.Parcelable

class AccountPlanCashbackInformationCreator : Parcelable.Creator<AccountPlanCashbackInformation> {
    /**
     * Any nonzero int reads as enabled, so 1 and 2 both give true. Maximum and title are strings
     * and may be null.
     */
    override fun createFromParcel(parcel: Parcel) = AccountPlanCashbackInformation(
        isEnabled = parcel.readInt() != 0,
        maximumAllowed = parcel.readString(),
        currentPercent = parcel.readInt(),
        title = parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<AccountPlanCashbackInformation>(size)
}
