/*
 * Rebuilds a PostCardDeactivationRequest from one parcel int: 0 reads as false, and any other
 * value, such as 1, reads as true.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcel
import android.os.Parcelable

object PostCardDeactivationRequestCreator: Parcelable.Creator<PostCardDeactivationRequest> {
    override fun createFromParcel(source: Parcel?) = PostCardDeactivationRequest(source!!.readInt() != 0)
    override fun newArray(size: Int) = kotlin.arrayOfNulls<PostCardDeactivationRequest>(size)
}
