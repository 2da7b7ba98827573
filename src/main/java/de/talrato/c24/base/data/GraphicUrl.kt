/*
 * Carries an image as one URL per screen density plus an SVG link. Every field defaults to null,
 * so an instance can be built with only some of them.
 */
package de.talrato.c24.base.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@kotlinx.parcelize.Parcelize
data class GraphicUrl(
    @SerializedName("hdpi")
    val hdpi: String? = null,
    @SerializedName("mdpi")
    val mdpi: String? = null,
    @SerializedName("xhdpi")
    val xhdpi: String? = null,
    @SerializedName("xxhdpi")
    val xxhdpi: String? = null,
    @SerializedName("xxxhdpi")
    val xxxhdpi: String? = null,
    @SerializedName("svg")
    val svg: String? = null,
    @SerializedName("defaultRes")
    private val defaultRes: Int? = null
) : Parcelable
