/*
 * Creates a NotificationCounterReader over the NotificationsRepository resolved from the Koin
 * scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.pages.notificationcenter.data.NotificationsRepository
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationCounterReaderFactory : Function2<Scope, ParametersHolder, NotificationCounterReader> {

    /**
     * Parameters passed at injection are ignored, and the reader depends only on that repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationCounterReader {
        return NotificationCounterReader(
            scope.get<NotificationsRepository>(),
        )
    }

}
