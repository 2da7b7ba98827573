/*
 * Parcelable creator that rebuilds a PasswordResetEntryPoint from its constant name in the parcel;
 * null or unknown names throw.
 */
package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

class PasswordResetEntryPointCreator : Parcelable.Creator<PasswordResetEntryPoint> {
    override fun createFromParcel(parcel: Parcel) = PasswordResetEntryPoint.valueOf(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<PasswordResetEntryPoint?>(size)
}
