/*
 * Koin factory that builds SurplusRuleEditSourceViewModel from the application, the surplus state
 * use case, the surplus data manager and the app navigator.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.savingsRules.surplus.edit.source.viewModel.SurplusRuleEditSourceViewModel
import de.talrato.c24.account.pages.savingsRules.surplus.generic.dataManager.SurplusDataManager
import de.talrato.c24.account.pages.savingsRules.surplus.generic.useCase.SurplusStateUseCase
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As an object, one shared instance serves as the definition. It keeps no state between
 * invocations.
 */
object SurplusEditSourceViewModelFactory : (Scope, ParametersHolder) -> SurplusRuleEditSourceViewModel {
    /**
     * params is never read. The explicitly typed arguments are positional and must follow the
     * constructor's order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SurplusRuleEditSourceViewModel =
        SurplusRuleEditSourceViewModel(
            scope.get<Application>(),
            scope.get<SurplusStateUseCase>(),
            scope.get<SurplusDataManager>(),
            scope.get<AppNavigator>(),
        )
}
