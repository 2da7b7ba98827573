/*
 * Parcelable list entry with a title, an optional icon and a start-image flag, written in the
 * fixed order that ChoiceItemCreator reads back.
 */
package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable

data class ChoiceItem (
    val title: String,
    val iconUrl: GraphicUrl? = null,
    val showStartImage: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Presence flag before the optional icon
        if (iconUrl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            iconUrl.writeToParcel(dest, flags)
        }
        // Booleans travel as 1 or 0, and the creator treats any nonzero value as true.
        dest.writeInt(if (showStartImage) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChoiceItem> = ChoiceItemCreator()
    }
}
