/*
 * Parcelable creator that reads a constant name from the parcel and returns the matching
 * StrongCustomerAuthenticationEntryPoint, throwing on a null or unknown name.
 */
package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

class StrongCustomerAuthenticationEntryPointCreator : Parcelable.Creator<StrongCustomerAuthenticationEntryPoint> {
    override fun createFromParcel(parcel: Parcel) = StrongCustomerAuthenticationEntryPoint.valueOf(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<StrongCustomerAuthenticationEntryPoint?>(size)
}
