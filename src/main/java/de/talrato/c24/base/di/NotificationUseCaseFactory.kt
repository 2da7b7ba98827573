/*
 * Builds a NotificationStatusUseCase around the notification repository that the Koin scope
 * resolves by type, and returns it typed as Any.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.NotificationStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return NotificationStatusUseCase(
            notificationRepository = scope.get()
        )
    }
}
