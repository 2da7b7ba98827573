/*
 * Koin definition that builds a NotificationRepositoryImpl from the overview notification DAO and
 * the scheduler provider resolved in the scope. The parameters argument is unused.
 */
package de.talrato.c24.di

import de.talrato.c24.base.notifications.data.NotificationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationStoreDefinition : Function2<Scope, ParametersHolder, NotificationRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationRepositoryImpl =
        NotificationRepositoryImpl(
            overviewNotificationDao = scope.get(),
            schedulerProvider = scope.get()
        )
}
