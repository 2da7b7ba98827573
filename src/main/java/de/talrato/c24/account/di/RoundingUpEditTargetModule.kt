/*
 * Adds a factory definition for RoundingUpEditViewModel to a Koin scope's module. The inline
 * definition resolves the Application, a rounding-up accounts use case, a target items builder and
 * the app navigator each time the view model is requested.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target.viewModel.RoundingUpEditViewModel
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.RoundingUpTargetItemsBuilder
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.target.useCase.RoundingUpAccountsUseCase
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object RoundingUpEditTargetModule : Function1<ScopeDSL, Unit> {
    override fun invoke(
        scopeDsl: ScopeDSL,
    ) {
        // The get calls use the lambda's Scope receiver, so resolution happens at lookup time.
        // Arguments are positional and must follow the constructor's parameter order.
        val definition: Definition<RoundingUpEditViewModel> = {
            RoundingUpEditViewModel(get(Application::class, null, null), get(RoundingUpAccountsUseCase::class, null, null), get(RoundingUpTargetItemsBuilder::class, null, null), get(AppNavigator::class, null, null))
        }
        // Kind.Factory builds a new view model on each lookup. The null qualifier and empty
        // secondary types bind it only to RoundingUpEditViewModel.
        val factory = FactoryInstanceFactory(BeanDefinition(scopeDsl.scopeQualifier, RoundingUpEditViewModel::class, null, definition, Kind.Factory, emptyList()))
        // Registers the factory under the view model type in the scope's module
        scopeDsl.module.indexPrimaryType(factory)
    }
}
