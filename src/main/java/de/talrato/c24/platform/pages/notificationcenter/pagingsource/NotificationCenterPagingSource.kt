/*
 * Acts as a Paging RemoteMediator for notification entities. Each load call switches to the
 * default dispatcher from the injected CoroutineDispatchers. It then passes the load type, the
 * paging state and this instance to a new NotificationPageLoader, which does the network fetch and
 * database writes and returns the MediatorResult.
 */
package de.talrato.c24.platform.pages.notificationcenter.pagingsource

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterNotificationEntity
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterService
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
internal class NotificationCenterPagingSource(
    tokenReceiver: TokenProvider,
    notificationCenterService: NotificationCenterService,
    notificationCenterNotificationsDao: NotificationCenterDao,
    schedulerProvider: CoroutineDispatchers,
) : RemoteMediator<Int, NotificationCenterNotificationEntity>() {

    /**
     * These are public properties so that NotificationPageLoader can read the token, service and
     * DAO through its source reference.
     */
    val tokenProvider = tokenReceiver
    val notificationCenterService = notificationCenterService
    val notificationsDao = notificationCenterNotificationsDao
    val schedulerProvider = schedulerProvider

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, NotificationCenterNotificationEntity>,
    ): MediatorResult {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            NotificationPageLoader(loadType, state, this@NotificationCenterPagingSource).load()
        }
    }
}
