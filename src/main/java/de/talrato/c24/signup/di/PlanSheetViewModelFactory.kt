/*
 * Creates a PlanSheetViewModel on each Koin request, resolving the Application, data manager and
 * plan repository from the requesting scope.
 */
package de.talrato.c24.signup.di

import android.app.Application
import de.talrato.c24.signup.pages.account.plan.sheet.viewModel.PlanSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlanSheetViewModelFactory : (Scope, ParametersHolder) -> PlanSheetViewModel {
    /**
     * The other two types are inferred from the constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlanSheetViewModel = PlanSheetViewModel(
        app = scope.get<Application>(),
        dataManager = scope.get(),
        accountPlanRepository = scope.get()
    )
}
