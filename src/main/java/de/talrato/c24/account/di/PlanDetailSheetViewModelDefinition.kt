/*
 * Koin definition that builds an AccountPlanDetailSheetViewModel from three scope-resolved
 * dependencies.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.plans.detailSheet.viewModel.AccountPlanDetailSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PlanDetailSheetViewModelDefinition : Function2<Scope, ParametersHolder, AccountPlanDetailSheetViewModel> {
    /**
     * Named arguments tie each resolved value to its parameter, so the call does not depend on the
     * order of the constructor parameters.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = AccountPlanDetailSheetViewModel(
        app = scope.get(),
        dataManager = scope.get(),
        deepLinkHandler = scope.get(),
    )
}
