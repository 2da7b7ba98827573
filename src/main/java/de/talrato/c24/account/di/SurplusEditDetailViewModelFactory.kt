/*
 * Koin definition lambda that builds SurplusRuleEditDetailViewModel from seven scope-resolved
 * dependencies, among them getAllAccountsUseCase, editSurplusRuleUseCase and
 * deleteSurplusRuleUseCase.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.viewModel.SurplusRuleEditDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SurplusEditDetailViewModelFactory = {
    injector: Scope, _: ParametersHolder ->
    SurplusRuleEditDetailViewModel(
        app = injector.get(),
        getAllAccountsUseCase = injector.get(),
        navigationDelegate = injector.get(),
        accountNavigationDelegate = injector.get(),
        textProvider = injector.get(),
        editSurplusRuleUseCase = injector.get(),
        deleteSurplusRuleUseCase = injector.get(),
    )
}
