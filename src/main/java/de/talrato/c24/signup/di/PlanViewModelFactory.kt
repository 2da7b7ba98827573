/*
 * Creates a new AccountPlanViewModel per call, resolving its ten constructor dependencies from the
 * Koin scope passed in.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.plan.viewmodel.AccountPlanViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PlanViewModelFactory : (Scope, ParametersHolder) -> AccountPlanViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): AccountPlanViewModel {
        // Named arguments free these lines from constructor order; each get() infers its type from
        // its parameter, and an unresolvable type fails only when the view model is requested.
        return AccountPlanViewModel(
            app = scope.get(),
            signupRepository = scope.get(),
            accountPlanRepository = scope.get(),
            accountPlanDataManager = scope.get(),
            navigationDelegate = scope.get(),
            promoCodeRepository = scope.get(),
            pdfRepository = scope.get(),
            shouldShowJointAccountBannerUseCase = scope.get(),
            promoCodeBottomSheetComponentModel = scope.get(),
            pdfNavigationHandler = scope.get(),
        )
    }
}
