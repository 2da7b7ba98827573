/*
 * Builds an AutomaticLogoutHandler with all six of its dependencies taken from the Koin scope.
 */
package de.talrato.c24.di

import de.talrato.c24.util.AutomaticLogoutHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppUtilsDefinition : Function2<Scope, ParametersHolder, AutomaticLogoutHandler> {
    /**
     * The first argument is positional and the other five are named; each it.get() resolves by the
     * declared parameter type.
     */
    override fun invoke(it: Scope, params: ParametersHolder) = AutomaticLogoutHandler(
        it.get(),
        tokenHolder = it.get(),
        globalLogoutHandler = it.get(),
        crashUtils = it.get(),
        currentTimeProvider = it.get(),
        buildProvider = it.get()
    )
}
