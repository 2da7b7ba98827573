/*
 * Reads an AccountPlanEnum from a Parcel as the name of its constant.
 */
package de.talrato.c24.base.data.accountPlan

import android.os.Parcel
import android.os.Parcelable

class AccountPlanEnumCreator : Parcelable.Creator<AccountPlanEnum> {
    override fun createFromParcel(parcel: Parcel?): AccountPlanEnum {
        // A null parcel, a null string or an unknown name throws; there is no default constant.
        return AccountPlanEnum.valueOf(parcel!!.readString()!!)
    }

    override fun newArray(size: Int) = arrayOfNulls<AccountPlanEnum?>(size)
}
