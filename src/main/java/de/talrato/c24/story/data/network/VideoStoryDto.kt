/*
 * Network form of a video story that Gson fills from the name and chapters keys; it can be
 * parcelled, turned into the stored entity, and logged through each chapter's safe log.
 */
package de.talrato.c24.story.data.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.story.data.Chapter
import de.talrato.c24.story.data.database.VideoStoryEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoStoryDto(
    @SerializedName(NAME) val name: String,
    @SerializedName(CHAPTERS) val chapters: List<Chapter>
) : Parcelable, SafeLoggable {

    /**
     * The DTO has no id field, so the caller supplies it.
     */
    fun toEntity(id: Int) =
        VideoStoryEntity(
            id = id,
            name = name,
            chapters = chapters
        )

    override fun getSafeLog(): String =
        "VideoStoryDto(" +
            "name=$name, " +
            "chapters=[${chapters.joinToString { it.safeLog }}])"

    companion object {
        private const val NAME = "name"
        private const val CHAPTERS = "chapters"
    }
}
