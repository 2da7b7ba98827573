/*
 * Resolves an AppNavigator from a component's Koin scope each time it is invoked, which makes it
 * usable as the initializer of a lazy property.
 */
package de.talrato.c24.base.pages

import android.content.ComponentCallbacks
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [AppNavigator] from the Koin scope of the given component.
 */
class NavigationDelegateProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AppNavigator> {
    override fun invoke(): AppNavigator {
        val scope: Scope = callbacks.getKoinScope()
        // A null qualifier selects the unqualified AppNavigator definition.
        return scope.get(AppNavigator::class, qualifier, parameters)
    }
}
