/*
 * Gives out the AccountRepository through Koin on each call, using the owner's scope when it has
 * one and the root scope otherwise.
 */
package de.talrato.c24.base.notifications.data

import de.talrato.c24.base.data.AccountRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves the [AccountRepository] from the component's own scope or from Koin's root scope.
 */
class UserRepositoryLazy(
    private val owner: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AccountRepository {
    /**
     * Nothing is stored between calls, so every invoke resolves again with the same qualifier and
     * parameters.
     */
    override fun invoke(): AccountRepository =
        if (owner is KoinScopeComponent) {
            // Owners that implement KoinScopeComponent are served from their own scope.
            owner.scope.get(
                clazz = AccountRepository::class,
                qualifier = qualifier,
                parameters = parameters,
            )
        } else {
            // All other owners fall back to the root scope of their Koin instance.
            owner.getKoin().scopeRegistry.rootScope.get(
                clazz = AccountRepository::class,
                qualifier = qualifier,
                parameters = parameters,
            )
        }
}
