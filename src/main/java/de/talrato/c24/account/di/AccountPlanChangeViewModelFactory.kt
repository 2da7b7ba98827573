/*
 * Koin definition for the plan-change plans view model. It resolves eleven collaborators from the
 * calling scope by type, with no qualifier, and passes them straight to the constructor. The
 * caller's parameters are ignored. How often a new view model is made depends on how this function
 * is registered, not on this code.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.accountPlanChange.plans.dataManager.PlanTextDataManager
import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.AccountPlanUseCase
import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.FindAccountPlanUseCase
import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.PlanChangeHistoryUseCase
import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.PlanChangeUseCase
import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.AccountPlanChangePlansViewModel
import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.PlansViewModelFlows
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.usecases.AccountsUseCase
import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountPlanChangeViewModelFactory : Function2<Scope, ParametersHolder, AccountPlanChangePlansViewModel> {
    /**
     * The arguments are positional, so their order must match the view model constructor's
     * parameter order. If any of the eleven types has no definition in the scope, Koin's get
     * throws and no view model is built.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): AccountPlanChangePlansViewModel = AccountPlanChangePlansViewModel(scope.get(Application::class, null, null), scope.get(PlanTextDataManager::class, null, null), scope.get(PlansViewModelFlows::class, null, null), scope.get(AccountNavigator::class, null, null), scope.get(FindAccountPlanUseCase::class, null, null), scope.get(PlanChangeHistoryUseCase::class, null, null), scope.get(AccountPlanUseCase::class, null, null), scope.get(TimeProvider::class, null, null), scope.get(PlanChangeUseCase::class, null, null), scope.get(AccountsUseCase::class, null, null), scope.get(PluralStringResources::class, null, null))
}
