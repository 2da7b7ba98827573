/*
 * Rebuilds a StartAccountClosureRequest from a Parcel that holds a single string, and throws a
 * NullPointerException if that string is null.
 */
package de.talrato.c24.account.pages.closure.data

import android.os.Parcel
import android.os.Parcelable

object StartAccountClosureRequestCreator : Parcelable.Creator<StartAccountClosureRequest> {
    override fun createFromParcel(parcel: Parcel) = StartAccountClosureRequest(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<StartAccountClosureRequest>(size)
}
