/*
 * Fetches a story with the current token, stores it through the DAO and exposes stored stories as
 * a flow, so observers of an id see data once loadStory writes it.
 */
package de.talrato.c24.story.data.repository

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.story.data.database.VideoStoryDao
import de.talrato.c24.story.data.database.VideoStoryEntity
import de.talrato.c24.story.data.service.VideoStoryService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class VideoStoryRepositoryImpl(
    private val videoStoryService: VideoStoryService,
    private val tokenReceiver: TokenProvider,
    private val schedulerProvider: CoroutineDispatchers,
    private val videoStoryDao: VideoStoryDao
) : StoryRepository {
    override suspend fun loadStory(id: Int): Boolean = withContext(schedulerProvider.default) {
        val response = videoStoryService.requestVideoStory(tokenReceiver.token, id)
        val responseBody = response.body()
        // A successful status with an empty body counts as failure, so nothing is stored.
        if (response.isSuccessful && responseBody != null) {
            val entity = responseBody.toEntity(id)
            videoStoryDao.insertOne(entity)
            // Runs after the insert so the just-stored id is passed as the one to keep.
            videoStoryDao.deleteAllExcept(entity.id)
        }
        response.isSuccessful && responseBody != null
    }

    override fun observeStory(id: Int): Flow<VideoStoryEntity> =
        videoStoryDao.observeById(id)
}
