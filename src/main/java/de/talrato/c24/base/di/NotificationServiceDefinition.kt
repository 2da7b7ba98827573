/*
 * Koin definition that builds a NotificationPoller from app state, two repositories and a context
 * taken from the scope, and returns it typed as NotificationCallbacks. NotificationsModule
 * registers it as a single of that interface.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.notifications.NotificationCallbacks
import de.talrato.c24.base.notifications.NotificationPoller
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object NotificationServiceDefinition : Function2<Scope, ParametersHolder, NotificationCallbacks> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): NotificationCallbacks = NotificationPoller(
        appState = scope.get(),
        userRepository = scope.get(),
        notificationRepository = scope.get(),
        context = scope.get(),
    )
}
