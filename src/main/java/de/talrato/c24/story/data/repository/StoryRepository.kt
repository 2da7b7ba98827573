package de.talrato.c24.story.data.repository

import de.talrato.c24.story.data.database.VideoStoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * Loads video stories from the backend into the local store and observes them there.
 */
interface StoryRepository {
    /** True when the story was fetched and stored. */
    suspend fun loadStory(storyId: Int): Boolean

    /** Emits the stored story, or null while none is stored under [storyId]. */
    fun observeStory(storyId: Int): Flow<VideoStoryEntity?>
}
