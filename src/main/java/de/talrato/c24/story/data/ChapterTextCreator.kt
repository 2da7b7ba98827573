/*
 * Rebuilds a ChapterText from a parcel, reading text first and then color.
 */
package de.talrato.c24.story.data

import android.os.Parcel
import android.os.Parcelable

class ChapterTextCreator : Parcelable.Creator<ChapterText> {
	/**
	 * Throws if the parcel held a null text.
	 */
	override fun createFromParcel(source: Parcel): ChapterText = ChapterText(
		source.readString()!!,
		source.readString()
	)
	override fun newArray(size: Int): Array<ChapterText?> = arrayOfNulls(size)
}
