/*
 * Rebuilds a ReleaseNoteIconColor from two non-null strings read in sequence; the icon creator
 * calls it twice per icon, so both colors are read from consecutive Parcel positions.
 */
package de.talrato.c24.base.data.releasenotes

import android.os.Parcel
import android.os.Parcelable

class ReleaseNoteIconColorCreator : Parcelable.Creator<ReleaseNoteIconColor> {
    override fun createFromParcel(parcel: Parcel): ReleaseNoteIconColor =
        ReleaseNoteIconColor(parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<ReleaseNoteIconColor?> = arrayOfNulls(size)
}
