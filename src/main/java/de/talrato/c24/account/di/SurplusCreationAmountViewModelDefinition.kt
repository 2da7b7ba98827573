/*
 * Koin definition that builds a SurplusCreationAmountViewModel, resolving its four constructor
 * arguments from the scope by inferred type and ignoring lookup parameters.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.creation.amount.viewModel.SurplusCreationAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It has no INSTANCE, so SurplusCreationAmountModule constructs one itself.
 */
internal class SurplusCreationAmountViewModelDefinition : Function2<Scope, ParametersHolder, SurplusCreationAmountViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) = SurplusCreationAmountViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
