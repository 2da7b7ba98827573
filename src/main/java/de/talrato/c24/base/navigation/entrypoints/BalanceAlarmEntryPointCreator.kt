/*
 * Parcelable creator that rebuilds a BalanceAlarmEntryPoint from its constant name in the parcel;
 * null or unknown names throw.
 */
package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

class BalanceAlarmEntryPointCreator : Parcelable.Creator<BalanceAlarmEntryPoint> {
    override fun createFromParcel(parcel: Parcel) = BalanceAlarmEntryPoint.valueOf(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<BalanceAlarmEntryPoint?>(size)
}
