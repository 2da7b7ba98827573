/*
 * Holds one story chapter as parsed by Gson from JSON: an Android target, an optional styled
 * title, subtitle and call-to-action button, and a background color. It is a Parcelable so it can
 * be passed through a Parcel. writeToParcel here and ChapterCreator must handle the same fields in
 * the same order.
 */
package de.talrato.c24.story.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class Chapter(
    @SerializedName("url_android")
    val urlAndroid: String,
    @SerializedName("title")
    val title: ChapterText?,
    @SerializedName("subtitle")
    val subTitle: ChapterText?,
    @SerializedName("cta")
    val cta: ChapterButton?,
    @SerializedName("backgroundColor")
    val backgroundColor: String?
) : Parcelable, SafeLoggable {
    /**
     * Leaves out backgroundColor, and a null title, subtitle or cta prints as null.
     */
    override fun getSafeLog(): String =
        "Chapter(urlAndroid='$urlAndroid', " +
            "title=${title?.safeLog}, " +
            "subTitle=${subTitle?.safeLog}, " +
            "cta=${cta?.safeLog})"

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(urlAndroid)
        writeTypedObject(title, flags)
        writeTypedObject(subTitle, flags)
        writeTypedObject(cta, flags)
        writeString(backgroundColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Chapter> = ChapterCreator()
    }
}
