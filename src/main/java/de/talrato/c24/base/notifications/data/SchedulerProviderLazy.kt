package de.talrato.c24.base.notifications.data

import de.talrato.c24.base.util.SchedulerProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves the [SchedulerProvider] from the component's own scope or from Koin's root scope.
 */
class SchedulerProviderLazy(
    private val owner: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> SchedulerProvider {
    override fun invoke(): SchedulerProvider =
        if (owner is KoinScopeComponent) {
            owner.scope.get(
                clazz = SchedulerProvider::class,
                qualifier = qualifier,
                parameters = parameters,
            )
        } else {
            owner.getKoin().scopeRegistry.rootScope.get(
                clazz = SchedulerProvider::class,
                qualifier = qualifier,
                parameters = parameters,
            )
        }
}
