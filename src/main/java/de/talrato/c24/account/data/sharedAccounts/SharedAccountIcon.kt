/*
 * Describes a shared account's icon: a code, an optional colour, image addresses per screen
 * density, an SVG and an optional fallback resource. The image fields are bundled into a
 * GraphicUrl for loading. Through a Parcel the fields go in a fixed order, and each nullable
 * non-string value is guarded by a 0/1 presence flag.
 */
package de.talrato.c24.account.data.sharedAccounts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.pockets.data.PocketColor

data class SharedAccountIcon(
    @SerializedName("icon_code") val iconCode: String?,
    @SerializedName("icon_color") val iconColor: PocketColor?,
    @SerializedName("hdpi") val hdpi: String? = null,
    @SerializedName("mdpi") val mdpi: String? = null,
    @SerializedName("xhdpi") val xhdpi: String? = null,
    @SerializedName("xxhdpi") val xxhdpi: String? = null,
    @SerializedName("xxxhdpi") val xxxhdpi: String? = null,
    @SerializedName("svg") val svg: String? = null,
    @SerializedName("defaultRes") val defaultRes: Int? = null
) : Parcelable {

    /** The icon's image in every density, as the image loader takes it. */
    val graphicUrl: GraphicUrl
        get() = GraphicUrl(hdpi, mdpi, xhdpi, xxhdpi, xxxhdpi, svg, defaultRes)

    /**
     * Rebuilds an icon by reading back exactly what writeToParcel wrote, in the same order.
     */
    companion object CREATOR : Parcelable.Creator<SharedAccountIcon> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            SharedAccountIcon(
                readString(), // SharedAccountIcon instance iconCode
                if (readInt() == 0) {
                    null
                } else {
                    PocketColor.valueOf(readString()!!)
                }, // SharedAccountIcon instance iconColor
                readString(), // SharedAccountIcon instance hdpi
                readString(), // SharedAccountIcon instance mdpi
                readString(), // SharedAccountIcon instance xhdpi
                readString(), // SharedAccountIcon instance xxhdpi
                readString(), // SharedAccountIcon instance xxxhdpi
                readString(), // SharedAccountIcon instance svg
                if (readInt() == 0) {
                    null
                } else {
                    readInt()
                } // SharedAccountIcon instance defaultRes
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SharedAccountIcon>(size)
    }

    /**
     * Builds the same GraphicUrl as the graphicUrl property, as a new object on each call.
     */
    fun toGraphicUrl() = GraphicUrl(
        hdpi,
        mdpi,
        xhdpi,
        xxhdpi,
        xxxhdpi,
        svg,
        defaultRes,
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(iconCode)
        // The colour is stored by its enum name behind a presence flag, because writeString alone
        // cannot tell a missing enum apart.
        if (iconColor == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(iconColor.name)
        }
        writeString(hdpi)
        writeString(mdpi)
        writeString(xhdpi)
        writeString(xxhdpi)
        writeString(xxxhdpi)
        writeString(svg)
        // For example, a null colour and defaultRes 5 produce: iconCode, 0, the six strings, 1, 5.
        if (defaultRes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(defaultRes)
        }
    }
}
