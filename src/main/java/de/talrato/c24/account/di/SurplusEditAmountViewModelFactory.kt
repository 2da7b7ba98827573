/*
 * Koin definition building SurplusEditAmountViewModel from only its app and navigationDelegate
 * arguments, both resolved by type from the scope; parameters are ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.edit.amount.viewModel.SurplusEditAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SurplusEditAmountViewModelFactory = { scope: Scope, _: ParametersHolder ->
    SurplusEditAmountViewModel(
        app = scope.get(),
        navigationDelegate = scope.get()
    )
}
