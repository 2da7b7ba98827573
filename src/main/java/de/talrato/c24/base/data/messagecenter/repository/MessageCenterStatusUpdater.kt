/*
 * Loads the message center status on the repository's io scheduler through RetryLoadAction, then
 * writes it under a fixed cache key on the database cache's io scheduler, only after the load has
 * returned.
 */
package de.talrato.c24.base.data.messagecenter.repository

import de.talrato.c24.base.data.cache.CacheWriter
import de.talrato.c24.base.notifications.data.MessageCenterStatus
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class MessageCenterStatusUpdater(
    private val repository: MessageCenterRepositoryImpl
) {
    suspend operator fun invoke() {
        val messageCenterStatus = CoroutineUtils.runOn(repository.schedulerProvider.io, RetryLoadAction(repository))

        CoroutineUtils.runOn(repository.dbCache.scheduler.io, CacheWriter(
            repository.dbCache,
            "message_center_ticket_status_cache_key",
            MessageCenterStatus(messageCenterStatus?.size ?: 0, messageCenterStatus.orEmpty())
        ))
    }
}
