/*
 * Rebuilds a PostCardActivationTierPasswordRequest from a Parcel by reading two strings in the
 * order they were written, since Parcel reads are sequential; arrays start filled with nulls.
 */
package de.talrato.c24.payment.cardactivation.data

import android.os.Parcel
import android.os.Parcelable

class PostCardActivationTierPasswordRequestCreator :
    Parcelable.Creator<PostCardActivationTierPasswordRequest?> {
    override fun createFromParcel(parcel: Parcel): PostCardActivationTierPasswordRequest {
        return PostCardActivationTierPasswordRequest(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<PostCardActivationTierPasswordRequest?> {
        return arrayOfNulls(size)
    }
}
