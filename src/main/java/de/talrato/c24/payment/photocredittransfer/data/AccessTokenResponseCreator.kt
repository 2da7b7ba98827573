/*
 * Rebuilds an AccessTokenResponse from a parcel in the order writeToParcel wrote it; a null string
 * read throws at the non-null assertion.
 */
package de.talrato.c24.payment.photocredittransfer.data

import android.os.Parcel
import android.os.Parcelable

class AccessTokenResponseCreator : Parcelable.Creator<AccessTokenResponse> {

    override fun createFromParcel(source: Parcel) =
        AccessTokenResponse(source.readString()!!, source.readString()!!, source.readInt())

    override fun newArray(size: Int) = arrayOfNulls<AccessTokenResponse>(size)
}
