/*
 * Parcelable creator that turns the name string read from the parcel back into an
 * UnpairedPinResetEntryPoint constant, throwing on a null or unknown name.
 */
package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

class UnpairedPinResetEntryPointCreator : Parcelable.Creator<UnpairedPinResetEntryPoint> {
    override fun createFromParcel(parcel: Parcel): UnpairedPinResetEntryPoint = UnpairedPinResetEntryPoint.valueOf(parcel.readString()!!)
    override fun newArray(size: Int): Array<UnpairedPinResetEntryPoint?> = arrayOfNulls(size)
}
