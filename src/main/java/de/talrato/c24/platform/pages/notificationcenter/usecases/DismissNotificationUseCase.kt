package de.talrato.c24.platform.pages.notificationcenter.usecases

import de.talrato.c24.platform.pages.notificationcenter.data.FetchSinglePageContentCoroutine
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterDao2
import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterRepository
import de.talrato.c24.platform.pages.notificationcenter.data.SinglePageContentDto

/**
 * Holds only the DAO. No dismiss method is declared here.
 */
class DismissNotificationUseCase(
    private val notificationCenterRepository: NotificationCenterDao2,
) {
    /** The single content page of a notification, null when it could not be loaded. */
    suspend fun getSinglePageContent(pageId: String): SinglePageContentDto? =
        (notificationCenterRepository as? NotificationCenterRepository)
            ?.let { FetchSinglePageContentCoroutine(it, pageId)() }
}
