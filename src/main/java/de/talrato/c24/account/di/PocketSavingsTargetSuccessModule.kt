/*
 * Adds a factory for the pocket savings-target success view model to a Koin scope's module. Its
 * definition is an inline lambda that resolves the Application and both navigators each time the
 * view model is requested.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetSuccess.viewModel.PocketSavingsTargetSuccessViewModel
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object PocketSavingsTargetSuccessModule : Function1<ScopeDSL, Unit> {
    override fun invoke(
        scopeDsl: ScopeDSL,
    ) {
        // The lambda runs with the resolving Scope as its receiver, so these get calls look up
        // dependencies at request time, not when this module is installed.
        val definition: Definition<PocketSavingsTargetSuccessViewModel> = {
            PocketSavingsTargetSuccessViewModel(get(Application::class, null, null), get(AppNavigator::class, null, null), get(AccountNavigator::class, null, null))
        }
        // Kind.Factory makes every request produce a new view model. It is registered only under
        // its own class, with no qualifier.
        val factory = FactoryInstanceFactory(BeanDefinition(scopeDsl.scopeQualifier, PocketSavingsTargetSuccessViewModel::class, null, definition, Kind.Factory, emptyList()))
        // Registers the factory under the view model type in the scope's module
        scopeDsl.module.indexPrimaryType(factory)
    }
}
