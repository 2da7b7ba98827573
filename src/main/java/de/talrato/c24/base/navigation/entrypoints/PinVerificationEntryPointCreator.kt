/*
 * Parcelable creator that rebuilds a PinVerificationEntryPoint from the constant name read from
 * the parcel; null or unknown names throw.
 */
package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

class PinVerificationEntryPointCreator : Parcelable.Creator<PinVerificationEntryPoint> {
    override fun createFromParcel(parcel: Parcel) = PinVerificationEntryPoint.valueOf(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<PinVerificationEntryPoint?>(size)
}
