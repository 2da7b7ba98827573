package de.talrato.c24.base.notifications.data

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a NotificationManager3 each time it is invoked, so it can serve as a lazy initializer.
 */
class PushServiceResolver(private val koinComponent: KoinComponent, private val qualifier: Qualifier?, private val parameters: () -> ParametersHolder) : Function0<NotificationManager3> {
    override operator fun invoke(): NotificationManager3 {
        // Scoped components resolve from their own scope, and others from the global Koin
        // container.
        return if (koinComponent is KoinScopeComponent) {
            koinComponent.scope.get(qualifier, parameters)
        } else {
            val koin = koinComponent.getKoin()
            koin.get(qualifier, parameters)
        }
    }
}
