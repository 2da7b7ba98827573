/*
 * Rebuilds IdentStartResponse objects from a Parcel and supplies null-filled arrays, as Android's
 * Parcelable.Creator contract requires.
 */
package de.talrato.c24.base.data.accountIdent

import android.os.Parcel
import android.os.Parcelable

class IdentStartResponseCreator : Parcelable.Creator<IdentStartResponse> {
    /**
     * Parcel reads are positional, so these four reads must follow the order the strings were
     * written; a null string throws a NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel): IdentStartResponse = IdentStartResponse(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun newArray(size: Int): Array<IdentStartResponse?> = arrayOfNulls(size)
}
