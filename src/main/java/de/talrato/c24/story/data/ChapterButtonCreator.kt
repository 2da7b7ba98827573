/*
 * Rebuilds a ChapterButton from a parcel in the order writeToParcel wrote it.
 */
package de.talrato.c24.story.data

import android.os.Parcel
import android.os.Parcelable

class ChapterButtonCreator : Parcelable.Creator<ChapterButton> {
	/**
	 * A null text or deeplink in the parcel throws here because of the non-null assertions.
	 */
	override fun createFromParcel(source: Parcel): ChapterButton = ChapterButton(
		source.readString()!!,
		source.readString(),
		source.readString(),
		source.readString()!!
	)
	override fun newArray(size: Int): Array<ChapterButton?> = arrayOfNulls(size)
}
