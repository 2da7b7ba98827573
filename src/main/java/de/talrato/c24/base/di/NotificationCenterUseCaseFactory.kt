/*
 * Creates a NotificationCounterUseCase over the NotificationsRepository from the Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.pages.notificationcenter.data.NotificationsRepository
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationCenterUseCaseFactory : Function2<Scope, ParametersHolder, NotificationCounterUseCase> {

    /**
     * NotificationCounterReaderFactory also takes this repository type, so both get whatever
     * instance the scope returns for it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationCounterUseCase {
        return NotificationCounterUseCase(
            scope.get<NotificationsRepository>(),
        )
    }

}
