/*
 * Holds a chapter's call-to-action button: its label, optional colors and the deeplink it opens,
 * parsed from JSON and parcelled as four strings.
 */
package de.talrato.c24.story.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Gson fills buttonColor and textColor from either the btn_-prefixed keys or the plain color and
 * text_color keys.
 */
data class ChapterButton(
    @SerializedName("text")
    val text: String,
    @SerializedName(value = "btn_color", alternate = ["color"])
    val buttonColor: String?,
    @SerializedName(value = "btn_text_color", alternate = ["text_color"])
    val textColor: String?,
    @SerializedName("deeplink")
    val deeplink: String,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "ChapterButton(text='$text', " +
            "buttonColor=$buttonColor, " +
            "textColor=$textColor, " +
            "deeplink='$deeplink')"

    /**
     * ChapterButtonCreator reads the strings back in this order, and a null color is written as a
     * null string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(text)
        writeString(buttonColor)
        writeString(textColor)
        writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChapterButton> = ChapterButtonCreator()
    }
}
