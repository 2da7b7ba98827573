/*
 * Builds CreditHintViewModel from four scope-resolved dependencies, matched by named arguments,
 * including an intent helper and a deep-link use case. CreditHintViewModelModule registers this
 * object as a factory definition.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraft.creditHint.viewModel.CreditHintViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreditHintViewModelDefinition : (Scope, ParametersHolder) -> CreditHintViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = CreditHintViewModel(
        app = scope.get(),
        navigationDelegate = scope.get(),
        intentUtil = scope.get(),
        requestComparisonDeepLinkViaIdentifierUseCase = scope.get(),
    )
}
