/*
 * Koin definition that builds a NotificationCenterViewModel. All thirteen constructor arguments
 * are resolved from the scope by type.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationCenterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationCenterViewModelFactory : Function2<Scope, ParametersHolder, NotificationCenterViewModel> {
    /**
     * params is never read. The named arguments let the use cases be matched to constructor slots
     * even though several share a repository.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = NotificationCenterViewModel(
        application = scope.get(),
        hasUnopenedNotificationsUseCase = scope.get(),
        getAllNotifications = scope.get(),
        getNotification = scope.get(),
        getNotificationsByIds = scope.get(),
        markNotificationAsOpened = scope.get(),
        markNotificationsAsSeen = scope.get(),
        markAllNotificationsAsRead = scope.get(),
        navigationDelegate = scope.get(),
        textProvider = scope.get(),
        deepLinkHandler = scope.get(),
        schedulerProvider = scope.get(),
        intentUtil = scope.get(),
    )
}
