/*
 * Looks up a FragmentVisibilityTracker in the Koin scope tied to a component and passes the stored
 * qualifier and parameters to Koin unchanged, so an instance can serve as a lazy initializer.
 */
package de.talrato.c24.base.pages

import android.content.ComponentCallbacks
import de.talrato.c24.base.util.FragmentVisibilityTracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [FragmentVisibilityTracker] from the Koin scope of the given component.
 */
class CoreUtilsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FragmentVisibilityTracker> {
    override fun invoke(): FragmentVisibilityTracker {
        // The scope is fetched again on every call and is never cached here.
        val scope: Scope = callbacks.getKoinScope()
        return scope.get(FragmentVisibilityTracker::class, qualifier, parameters)
    }
}
