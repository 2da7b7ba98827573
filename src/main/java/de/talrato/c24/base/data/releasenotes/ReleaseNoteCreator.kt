/*
 * Rebuilds a ReleaseNote from a Parcel by reading fields in a fixed sequence, passing the nested
 * image, icon and call-to-action parts to their own CREATORs.
 */
package de.talrato.c24.base.data.releasenotes

import android.os.Parcel
import android.os.Parcelable

class ReleaseNoteCreator : Parcelable.Creator<ReleaseNote> {
    /**
     * Each optional part is preceded by an int flag, where 0 means absent; a null in either middle
     * string throws NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel): ReleaseNote =
        ReleaseNote(
            parcel.readString(),
            if (parcel.readInt() == 0) null else ReleaseNoteImage.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ReleaseNoteIcon.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() != 0) ReleaseNoteCta.CREATOR.createFromParcel(parcel) else null,
        )

    override fun newArray(size: Int): Array<ReleaseNote?> = arrayOfNulls(size)
}
