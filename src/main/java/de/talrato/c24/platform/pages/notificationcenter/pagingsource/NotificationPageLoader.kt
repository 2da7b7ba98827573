/*
 * Performs one remote load for the mediator. It picks a page number from the load type, fetches
 * that page with the current token and writes the returned items to the DAO; for page 1 it also
 * writes their uuids. The outcome becomes a MediatorResult, and any Exception thrown along the way
 * becomes MediatorResult.Error.
 */
package de.talrato.c24.platform.pages.notificationcenter.pagingsource

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isTeapotResponse
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterNotificationEntity

@OptIn(ExperimentalPagingApi::class)
internal class NotificationPageLoader(
    private val loadType: LoadType,
    private val pagingState: PagingState<Int, NotificationCenterNotificationEntity>,
    private val source: NotificationCenterPagingSource,
) {

    suspend fun load(): MediatorResult {
        return try {
            // APPEND asks for the page after those already held in pagingState, so with 3 loaded
            // pages it requests page 4.
            val pageNumber = when (loadType) {
                LoadType.REFRESH -> 1
                // Returns at once and reports the end of pagination, so no earlier pages are ever
                // fetched.
                LoadType.PREPEND -> return MediatorResult.Success(true)
                LoadType.APPEND -> pagingState.pages.size + 1
            }
            val response = source.notificationCenterService.getNotifications(
                token = source.tokenProvider.token,
                pageNumber = pageNumber,
            )

            val items = response.body()

            // An empty body still counts as success: nothing is inserted, page 1 stores an empty
            // uuid list, and 0 < 20 reports the end.
            if (response.isSuccessful && items != null) {
                if (items.isNotEmpty()) {
                    source.notificationsDao.insertAll(items.map { it.toDomainModel() })
                }
                // on the first page the notification ids are stored as well
                if (pageNumber == 1) {
                    source.notificationsDao.insertUuids(items.map { it.notificationUuid })
                }
                // a page with fewer than 20 items is the last one
                MediatorResult.Success(items.size < 20)
            } else if (response.isTeapotResponse()) {
                MediatorResult.Error(NetworkException())
            } else {
                MediatorResult.Error(NetworkFailureException())
            }
        } catch (e: Exception) {
            // Handle any unexpected errors
            MediatorResult.Error(e)
        }
    }
}
