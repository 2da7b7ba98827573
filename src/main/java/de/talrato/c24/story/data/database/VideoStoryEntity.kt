package de.talrato.c24.story.data.database

import de.talrato.c24.story.data.Chapter

/**
 * The id is supplied by the caller of toEntity, not read from the payload.
 */
data class VideoStoryEntity(
    val id: Int,
    val name: String,
    val chapters: List<Chapter>
)
