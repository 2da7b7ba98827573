/*
 * Hands out the CoroutineDispatchers as a function object, which lets callers defer the Koin
 * lookup until the dispatchers are first needed.
 */
package de.talrato.c24.base.notifications.data

import de.talrato.c24.base.util.CoroutineDispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves the [CoroutineDispatchers] from the component's own scope or from Koin's root scope.
 */
class SchedulerProviderLazy(
    private val owner: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CoroutineDispatchers {
    /**
     * Each call repeats the lookup rather than remembering a result, so there is no cached
     * instance to invalidate.
     */
    override fun invoke(): CoroutineDispatchers =
        if (owner is KoinScopeComponent) {
            // A scoped owner searches its own scope with the given qualifier and parameters.
            owner.scope.get(
                clazz = CoroutineDispatchers::class,
                qualifier = qualifier,
                parameters = parameters,
            )
        } else {
            // Other owners resolve from the root scope of the Koin instance they belong to.
            owner.getKoin().scopeRegistry.rootScope.get(
                clazz = CoroutineDispatchers::class,
                qualifier = qualifier,
                parameters = parameters,
            )
        }
}
