/*
 * Rebuilds a ReleaseNoteCta from two strings read in sequence, which must match the order in which
 * they were written; a null in either throws NullPointerException.
 */
package de.talrato.c24.base.data.releasenotes

import android.os.Parcel
import android.os.Parcelable

class ReleaseNoteCtaCreator : Parcelable.Creator<ReleaseNoteCta> {
    override fun createFromParcel(parcel: Parcel): ReleaseNoteCta =
        ReleaseNoteCta(parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<ReleaseNoteCta?> = arrayOfNulls(size)
}
