/*
 * Supplies a NotificationService from Koin whenever it is invoked, using the owner's scope when it
 * has one and the root scope otherwise.
 */
package de.talrato.c24.base.notifications.data

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves the [NotificationService] from the component's own scope or from Koin's root scope.
 */
class NotificationServiceLazy(
    private val owner: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> NotificationService {
    /**
     * No result is kept, so every invoke performs a fresh lookup, and the qualifier and parameters
     * are forwarded as given.
     */
    override fun invoke(): NotificationService =
        if (owner is KoinScopeComponent) {
            owner.scope.get(
                clazz = NotificationService::class,
                qualifier = qualifier,
                parameters = parameters,
            )
        } else {
            // Owners without a scope of their own resolve from the root scope of their Koin
            // instance.
            owner.getKoin().scopeRegistry.rootScope.get(
                clazz = NotificationService::class,
                qualifier = qualifier,
                parameters = parameters,
            )
        }
}
