/*
 * Gson-mapped, parcelable release note with a title and content, plus an optional group title,
 * image, icon and call to action.
 */
package de.talrato.c24.base.data.releasenotes

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * SerializedName maps the snake_case JSON keys.
 */
@Parcelize
data class ReleaseNote(
    @SerializedName("group_title")
    val groupTitle: String?,
    @SerializedName("image")
    val image: ReleaseNoteImage?,
    @SerializedName("icon")
    val icon: ReleaseNoteIcon?,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("cta")
    val cta: ReleaseNoteCta?
) : Parcelable
