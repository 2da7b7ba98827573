/*
 * Rebuilds a ReleaseNoteIcon from two non-null strings followed by two colors, each read through
 * ReleaseNoteIconColor.CREATOR from wherever the Parcel position stands after the previous read.
 */
package de.talrato.c24.base.data.releasenotes

import android.os.Parcel
import android.os.Parcelable

class ReleaseNoteIconCreator : Parcelable.Creator<ReleaseNoteIcon> {
    override fun createFromParcel(parcel: Parcel): ReleaseNoteIcon =
        ReleaseNoteIcon(
            parcel.readString()!!,
            parcel.readString()!!,
            ReleaseNoteIconColor.CREATOR.createFromParcel(parcel),
            ReleaseNoteIconColor.CREATOR.createFromParcel(parcel),
        )

    override fun newArray(size: Int): Array<ReleaseNoteIcon?> = arrayOfNulls(size)
}
