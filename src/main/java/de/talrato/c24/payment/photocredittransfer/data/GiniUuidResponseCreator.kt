/*
 * Reads back the single string written by writeToParcel; a null read fails the non-null assertion
 * with an exception.
 */
package de.talrato.c24.payment.photocredittransfer.data

import android.os.Parcel
import android.os.Parcelable

class GiniUuidResponseCreator : Parcelable.Creator<GiniUuidResponse> {
    override fun createFromParcel(source: Parcel) =
        GiniUuidResponse(source.readString()!!)

    override fun newArray(size: Int) = arrayOfNulls<GiniUuidResponse>(size)
}
