/*
 * Resolves a CrashReporter from Koin on every invoke, using the given qualifier and parameters, so
 * it can serve as a lazy initializer.
 */
package de.talrato.c24.base.notifications.data

import de.talrato.c24.base.crashreporting.CrashReporter
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CrashReporterResolver(private val koinComponent: KoinComponent, private val qualifier: Qualifier?, private val parameters: () -> ParametersHolder) : Function0<CrashReporter> {
    override operator fun invoke(): CrashReporter {
        // A scoped component resolves from its own scope; any other component resolves from its
        // global Koin container.
        return if (koinComponent is KoinScopeComponent) {
            koinComponent.scope.get(qualifier, parameters)
        } else {
            val koin = koinComponent.getKoin()
            koin.get(qualifier, parameters)
        }
    }
}
