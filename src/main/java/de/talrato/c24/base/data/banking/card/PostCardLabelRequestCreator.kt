/*
 * Rebuilds a PostCardLabelRequest from one parcel string; a null parcel or a null label throws a
 * NullPointerException.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcel
import android.os.Parcelable

object PostCardLabelRequestCreator : Parcelable.Creator<PostCardLabelRequest> {
    override fun createFromParcel(source: Parcel?) = PostCardLabelRequest(source!!.readString()!!)
    override fun newArray(size: Int) = kotlin.arrayOfNulls<PostCardLabelRequest>(size)
}
