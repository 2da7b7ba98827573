/*
 * Koin definition that pulls a NotificationManager3 from the scope and hands it to a new
 * UpdateNotificationSettingsUseCase.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.usecases.notifications.UpdateNotificationSettingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationUseCaseFactory2 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Resolution fails inside scope.get if no NotificationManager3 is registered, and no
        // handler is built.
        val settingsLoader: NotificationManager3 = scope.get()
        return UpdateNotificationSettingsUseCase(settingsLoader)
    }
}
