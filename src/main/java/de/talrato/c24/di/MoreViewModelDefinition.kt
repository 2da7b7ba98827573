/*
 * Koin definition that builds a CashbackNavigator from the SSO repository and navigation delegate
 * in the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.more.viewmodel.CashbackNavigator
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MoreViewModelDefinition : Lambda<CashbackNavigator>(2), Function2<Scope, ParametersHolder, CashbackNavigator> {
    /**
     * Both arguments are resolved by parameter type, and the ParametersHolder goes unused.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): CashbackNavigator = CashbackNavigator(
        ssoRepository = p1.get(),
        navigationDelegate = p1.get(),
    )
}
