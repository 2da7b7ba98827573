/*
 * Reads a ChoiceItem in the same order that writeToParcel writes it: the title, then the icon flag
 * and optional icon, then the start-image flag.
 */
package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class ChoiceItemCreator : Parcelable.Creator<ChoiceItem> {
    override fun newArray(size: Int): Array<ChoiceItem?> = arrayOfNulls(size)

    override fun createFromParcel(source: Parcel): ChoiceItem {
        return ChoiceItem(
            title = source.readString()!!,
            iconUrl = when (source.readInt()) {
                // A zero flag means no icon was written, so nothing more is read for it.
                0 -> null
                else -> parcelableCreator<GraphicUrl>().createFromParcel(source)
            },
            showStartImage = when(source.readInt()){
                0 -> false
                else -> true
            }
        )
    }

}
