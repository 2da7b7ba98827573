/*
 * Returns the repository's observed story for one account selection and loads that story each time
 * the flow is collected.
 */
package de.talrato.c24.story.usecase

import de.talrato.c24.story.data.repository.StoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.onStart

class VideosStoryUseCase @Inject constructor(
    private val videosStoryRepository: StoryRepository
) {

    suspend fun getVideosStories(accountSelectionId: Int) =
        videosStoryRepository.observeStory(accountSelectionId)
            .onStart {
                // This runs before upstream collection starts, so each collector triggers a load
                // first.
                videosStoryRepository.loadStory(accountSelectionId)
            }
}
