/*
 * Rebuilds a Chapter from a parcel in the order Chapter.writeToParcel wrote its fields.
 */
package de.talrato.c24.story.data

import android.os.Parcel
import android.os.Parcelable

class ChapterCreator : Parcelable.Creator<Chapter> {
	/**
	 * Each readTypedObject checks the presence marker and returns null when that field was written
	 * as null.
	 */
	override fun createFromParcel(source: Parcel): Chapter = Chapter(
		source.readString()!!,
		source.readTypedObject(ChapterText.CREATOR),
		source.readTypedObject(ChapterText.CREATOR),
		source.readTypedObject(ChapterButton.CREATOR),
		source.readString()
	)
	override fun newArray(size: Int): Array<Chapter?> = arrayOfNulls(size)
}
