/*
 * Koin factory that builds SurplusRuleCreationSourceViewModel from six dependencies resolved in
 * the given scope. The parameter holder p2 is ignored, so every input comes from scope bindings.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.savingsRules.surplus.creation.source.viewModel.SurplusRuleCreationSourceViewModel
import de.talrato.c24.account.pages.savingsRules.surplus.generic.dataManager.SurplusDataManager
import de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase.SurplusStateUseCase
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SurplusCreationSourceViewModelFactory : (Scope, ParametersHolder) -> SurplusRuleCreationSourceViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder) = SurplusRuleCreationSourceViewModel(
        app = p1.get<Application>(),
        getAccountsUseCase = p1.get(),
        dataManager = p1.get(),
        navigationDelegate = p1.get<AppNavigator>(),
        accountNavigationDelegate = p1.get(),
        textProvider = p1.get<PluralStringResources>(),
    )
}
