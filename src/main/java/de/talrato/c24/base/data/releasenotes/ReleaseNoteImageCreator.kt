/*
 * Rebuilds a ReleaseNoteImage from two strings read in sequence; a null in either throws
 * NullPointerException rather than yielding an image.
 */
package de.talrato.c24.base.data.releasenotes

import android.os.Parcel
import android.os.Parcelable

class ReleaseNoteImageCreator : Parcelable.Creator<ReleaseNoteImage> {
    override fun createFromParcel(parcel: Parcel): ReleaseNoteImage =
        ReleaseNoteImage(parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<ReleaseNoteImage?> = arrayOfNulls(size)
}
