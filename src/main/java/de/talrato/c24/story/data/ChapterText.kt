/*
 * Holds one styled piece of chapter text, such as a title or subtitle, with an optional color,
 * parsed from JSON and parcelled as two strings.
 */
package de.talrato.c24.story.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ChapterText(
    @SerializedName("text")
    val text: String,
    @SerializedName("color")
    val color: String?,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "ChapterTitle(text='$text', color=$color)"

    /**
     * ChapterTextCreator reads text first and then color, so this order must stay.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(text)
        writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChapterText> = ChapterTextCreator()
    }
}
