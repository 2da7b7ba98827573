/*
 * Holds one stored video story: its id, name and chapter list.
 */
package de.talrato.c24.story.data.database

import de.talrato.c24.story.data.Chapter

data class VideoStoryEntity(
    @JvmField
    val id: Int,
    @JvmField
    val name: String,
    @JvmField
    val chapters: List<Chapter>
)
