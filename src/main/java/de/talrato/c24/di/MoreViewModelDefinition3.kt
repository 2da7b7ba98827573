/*
 * Builds a WebLoginNavigator by resolving its navigation delegate and web login repository from
 * the Koin scope; each call returns a new navigator and ignores the parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.more.viewmodel.WebLoginNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MoreViewModelDefinition3 : (Scope, ParametersHolder) -> WebLoginNavigator {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): WebLoginNavigator {
        return WebLoginNavigator(
            navigationDelegate = scope.get(),
            webLoginRepository = scope.get()
        )
    }
}
