/*
 * Serves the notification center from three sources: the remote service, the local DAO and a
 * counter kept in preferences. The unopened count is fetched from the service into the counter
 * key, and notificationsFlow and hasUnreadNotifications read it back from there. The paged list is
 * read from the DAO while a remote mediator refreshes it. Seen and archived changes are patched to
 * the server first and written to the DAO only after a successful response. A failing response
 * throws NetworkException for code 418 and NetworkFailureException for any other code.
 */
package de.talrato.c24.platform.pages.notificationcenter.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.notifications.data.NotificationEntity
import de.talrato.c24.base.notifications.data.NotificationTypeFilter
import de.talrato.c24.base.pages.notificationcenter.data.NotificationsRepository
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.platform.pages.notificationcenter.pagingsource.NotificationCenterPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class NotificationCenterRepository constructor(
    private val tokenReceiver: TokenProvider,
    private val notificationCenterService: NotificationCenterService,
    private val notificationCenterNotificationsDao: NotificationCenterDao,
    private val schedulerProvider: CoroutineDispatchers,
    internal val timeSynchronizer: TimeProvider,
    private val prefsUtil: PreferenceStore,
) : NotificationCenterDao2, NotificationsRepository {

    /**
     * The qualifier "notification-center" here is the same literal that
     * fetchNotifications(qualifier, notifications) compares against to decide whether to refresh
     * the count.
     */
    private val notificationSource = NotificationTypeFilter("notification-center")

    override val settings = notificationSource

    val refreshState: MutableStateFlow<SinglePageContentDto?> = MutableStateFlow(null)

    /** The collaborators, for the helper coroutines of this package. */
    internal val notificationService: NotificationCenterService get() = notificationCenterService
    internal val tokenProvider: TokenProvider get() = tokenReceiver
    internal val dao: NotificationCenterDao get() = notificationCenterNotificationsDao
    internal val preferenceStore: PreferenceStore get() = prefsUtil

    /**
     * Emits whatever int is stored under the counter key; in this class only fetchNotifications
     * and resetNotificationsCounter write that key.
     */
    private val unopenedCount =
        prefsUtil.getIntFlow("notification_center_notifications_counter")

    /**
     * Refreshes the count only for the "notification-center" qualifier and hands the given list
     * back unchanged. Any exception from the refresh, including the network exceptions, is
     * returned as Result.failure instead of being thrown.
     */
    override suspend fun fetchNotifications(qualifier: String, notifications:List<NotificationEntity>): Result<List<NotificationEntity>> {

        return try {
            if(qualifier=="notification-center"){
                fetchNotifications()
            }

            Result.success(notifications)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override val notificationsFlow
        get() = unopenedCount


    /**
     * A missing body, or a body without a count, stores 0. A failing response throws instead of
     * returning false, so a normal return is always true.
     */
    override suspend fun fetchNotifications(): Boolean = withContext(schedulerProvider.defaultDispatcher) {
        val headers = tokenReceiver.getToken()
        val response = notificationCenterService.getUnopenedNotificationsCount(headers)
        if (response.isSuccessful) {
            val body = response.body()
            prefsUtil.putInt("notification_center_notifications_counter", body?.count ?: 0)


        } else {

            when (response.code()) {
                418 -> {
                    throw NetworkException()
                }

                else -> {
                    throw NetworkFailureException()
                }
            }
        }

        response.isSuccessful
    }

    // The network-backed mediator refreshes the local notifications that the paging source reads
    @OptIn(ExperimentalPagingApi::class)
    override fun observeAll(): Flow<PagingData<NotificationCenterNotificationEntity>> = Pager(
        PagingConfig(pageSize = 20, prefetchDistance = 10, initialLoadSize = 20),
        remoteMediator = NotificationCenterPagingSource(tokenReceiver, notificationCenterService, notificationCenterNotificationsDao, schedulerProvider),
        pagingSourceFactory = { notificationCenterNotificationsDao.pagingSource() },

        ).flow



    /**
     * Marks the given notifications as seen instead of storing them. The server receives their
     * uuids, and only on success is each local row's seenDate set to the date taken for it before
     * the request.
     */
    override suspend fun insertAll(list: List<NotificationCenterNotificationEntity>) = withContext(schedulerProvider.defaultDispatcher) {

        val items = mutableListOf<NotificationSeenDto>()
        list.forEach {
            items.add(NotificationSeenDto(it.notificationUuid, timeSynchronizer.getCurrentDate()))
        }
        val headers = tokenReceiver.getToken()
        // Only the uuids go to the server. For two entities "a" and "b", the body is ids ["a",
        // "b"], and the dates stay local.
        val response = notificationCenterService.patchNotificationsSeen(
            headers = headers,
            body = PatchNotificationsSeenBody(items.map { it.uuid })
        )
        if (response.isSuccessful) {
            items.forEach {
                notificationCenterNotificationsDao.updateSeen(it.uuid, it.seenDate)
            }
        } else {
            when (response.code()) {
                418 -> {
                    throw NetworkException()
                }

                else -> {
                    throw NetworkFailureException()
                }
            }
        }


        return@withContext response.isSuccessful

    }

    /**
     * Local only: the list goes straight to the DAO without any network call.
     */
    override suspend fun upsertAll(list: List<NotificationCenterNotificationEntity>) = withContext(schedulerProvider.defaultDispatcher) {
        notificationCenterNotificationsDao.upsertAll(list)
    }

    override suspend fun archiveAll() = withContext(schedulerProvider.defaultDispatcher) {
        val items = mutableListOf<NotificationArchivedDto>()
        // first() takes a single snapshot of every stored notification, so the patch covers all
        // local rows present at this moment. With no rows stored, an empty id list is still sent.
        notificationCenterNotificationsDao.all.first().forEach {
            items.add(NotificationArchivedDto(it.notificationUuid, timeSynchronizer.getCurrentDate()))
        }

        val headers = tokenReceiver.getToken()
        var response = notificationCenterService.patchNotificationsArchived(headers, body = PatchNotificationsArchivedBody(items.map { it.uuid }))
        val success = response.isSuccessful
        if (success) {
            items.forEach {
                notificationCenterNotificationsDao.updateArchived(it.uuid, it.archivedDate)
            }
        } else {
            when (response.code()) {
                418 -> {
                    throw NetworkException()
                }

                else -> {
                    throw NetworkFailureException()
                }
            }
        }
    }

    /**
     * After this, notificationsFlow emits 0 and hasUnreadNotifications returns false until the
     * next successful fetch stores a new count.
     */
    override suspend fun resetNotificationsCounter() {
        withContext(schedulerProvider.defaultDispatcher) {
            prefsUtil.putInt("notification_center_notifications_counter", 0)
        }
    }

    /**
     * Only refreshes the unopened count; no notification row is written here.
     */
    override suspend fun upsertNotification() {
        withContext(schedulerProvider.defaultDispatcher) {
            fetchNotifications()
        }
    }

    /**
     * Single-item form of archiveAll. One uuid is patched, and the local archivedDate is set only
     * when the server accepts it.
     */
    override suspend fun updateArchived(uuid: String) = withContext(schedulerProvider.defaultDispatcher) {
        val items = mutableListOf<NotificationArchivedDto>()
        items.add(NotificationArchivedDto(uuid, timeSynchronizer.getCurrentDate()))

        val headers = tokenReceiver.getToken()
        var response = notificationCenterService.patchNotificationsArchived(headers, body = PatchNotificationsArchivedBody(items.map { it.uuid }))

        if (response.isSuccessful) {
            items.forEach {
                notificationCenterNotificationsDao.updateArchived(it.uuid, it.archivedDate)
            }
        } else {
            when (response.code()) {
                418 -> {
                    throw NetworkException()
                }

                else -> {
                    throw NetworkFailureException()
                }
            }
        }
        // Failures throw above, so reaching this point means the notification was archived.
        response.isSuccessful
    }

    override suspend fun markAsOpened(uuid: String) = withContext(schedulerProvider.defaultDispatcher) {
        // The server-side step runs first; if it throws, the local openDate is left unchanged.
        MarkNotificationOpenedCoroutine(this@NotificationCenterRepository, uuid)()
        notificationCenterNotificationsDao.updateOpened(uuid, timeSynchronizer.getCurrentDate())
    }

    /**
     * Local only; the server is not told about the deletion.
     */
    override suspend fun deleteByUuid(uuid: String) = withContext(schedulerProvider.defaultDispatcher) {
        notificationCenterNotificationsDao.deleteByUuid(uuid)
    }

    override suspend fun findByUuid(uuid: String): NotificationCenterNotificationEntity? =
        withContext(schedulerProvider.defaultDispatcher) {
            notificationCenterNotificationsDao.getSingleNotification(uuid)
        }

    /**
     * Reads a single value from the stored counter without contacting the server, so it reflects
     * the last fetched or reset count.
     */
    override suspend fun hasUnreadNotifications(): Boolean = unopenedCount.first() > 0
}
