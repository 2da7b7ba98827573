/*
 * Forwards notification work to a NotificationStateDao, switching to the default dispatcher for
 * the two marking calls. One path stores notifications: each entity is converted to an overview
 * notification and the batch is inserted. The other path reads: observeNotifications supplies the
 * Flow unchanged.
 */
package de.talrato.c24.base.notifications.data

import de.talrato.c24.base.navigation.toOverviewNotification
import de.talrato.c24.base.util.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class NotificationRepositoryImpl(
    private val overviewNotificationDao: NotificationStateDao,
    private val schedulerProvider: CoroutineDispatchers,
) : NotificationRepository {

    override val settings: NotificationTypeFilter = NotificationTypeFilter("PUSHIDENT")

    /** The overview notification store, under the name the topic and key helpers use. */
    internal val overviewDao: NotificationStateDao
        get() = overviewNotificationDao

    override suspend fun saveToken(token: String) {
        withContext(schedulerProvider.defaultDispatcher) {
            overviewNotificationDao.markClicked(token)
        }
    }

    override suspend fun fetchNotifications(
        userId: String,
        notifications: List<NotificationEntity>
    ): Result<List<NotificationEntity>> {
        // Entities whose conversion gives null are dropped before insert. The success result still
        // carries the full input list, and any Exception from the insert becomes Result.failure.
        return try {
            overviewNotificationDao.tryInsertAll(notifications.mapNotNull { it.toOverviewNotification() })
            Result.success(notifications)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override fun getNotificationFlow(): Flow<List<OverviewNotificationEntity>> {
        return overviewNotificationDao.observeNotifications()
    }

    override suspend fun fetchNotifications(userId: String) {
        withContext(schedulerProvider.defaultDispatcher) {
            overviewNotificationDao.markClickedByTarget(userId)
        }
    }
}
