/*
 * Rebuilds a ReleaseNotesInfo from an app version string followed by a count-prefixed list of
 * notes, each read through ReleaseNote.CREATOR.
 */
package de.talrato.c24.base.data.releasenotes

import android.os.Parcel
import android.os.Parcelable

class ReleaseNotesInfoCreator : Parcelable.Creator<ReleaseNotesInfo> {
    override fun createFromParcel(parcel: Parcel): ReleaseNotesInfo {
        val appVersion = parcel.readString()!!
        val releaseNotesCount: Int = parcel.readInt()
        // The count sets how many notes are read: with 2 the loop runs twice, with 0 the list
        // stays empty, and a negative count throws in this constructor.
        val releaseNotes = ArrayList<ReleaseNote>(releaseNotesCount)
        var releaseNotesCounter: Int = 0
        while (releaseNotesCounter != releaseNotesCount) {
            releaseNotes.add(ReleaseNote.CREATOR.createFromParcel(parcel))
            releaseNotesCounter++
        }
        return ReleaseNotesInfo(appVersion, releaseNotes)
    }

    override fun newArray(size: Int): Array<ReleaseNotesInfo?> = arrayOfNulls(size)
}
