package de.talrato.c24.base.pages

import de.talrato.c24.base.tracking.MatomoTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [MatomoTracker] from the scope of the given component, or from the root scope
 * if the component has no scope of its own.
 */
class TrackerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<MatomoTracker> {
    override fun invoke(): MatomoTracker {
        // A scoped component resolves from its own scope so that scoped definitions apply; any
        // other KoinComponent falls back to its Koin root scope.
        val scope: Scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(MatomoTracker::class, qualifier, parameters)
    }
}
