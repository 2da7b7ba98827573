/*
 * Supplies a CrashReporter on demand as a function object, and looks it up in Koin on every call
 * instead of holding an instance.
 */
package de.talrato.c24.base.notifications.data

import de.talrato.c24.base.crashreporting.CrashReporter
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves the [CrashReporter] from the component's own scope or from Koin's root scope.
 */
class CrashUtilsLazy(
    private val owner: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CrashReporter {
    /**
     * Nothing is cached, so each invoke performs a new lookup, and the result depends on how the
     * definition is registered.
     */
    override fun invoke(): CrashReporter =
        if (owner is KoinScopeComponent) {
            // A scoped owner looks in its own scope, and the qualifier and parameters are passed
            // through unchanged.
            owner.scope.get(
                clazz = CrashReporter::class,
                qualifier = qualifier,
                parameters = parameters,
            )
        } else {
            // Other owners resolve from the root scope of their Koin instance.
            owner.getKoin().scopeRegistry.rootScope.get(
                clazz = CrashReporter::class,
                qualifier = qualifier,
                parameters = parameters,
            )
        }
}
