/*
 * Creates LegitimationOptionsViewModel instances for Koin by resolving each of its nine
 * constructor dependencies from the scope that requests the ViewModel.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.legiselection.viewmodel.LegitimationOptionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements the (Scope, ParametersHolder) function type that Koin expects for a definition, so an
 * instance of this class can be passed where a lambda would go.
 */
class LegiSelectionViewModelFactory : Function2<Scope, ParametersHolder, LegitimationOptionsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): LegitimationOptionsViewModel {
        return LegitimationOptionsViewModel(
            app = scope.get(),
            promoCodeRepository = scope.get(),
            pdfRepository = scope.get(),
            shouldShowJointAccountBannerUseCase = scope.get(),
            pdfNavigationHandler = scope.get(),
            promoCodeBottomSheetComponentModel = scope.get(),
            navigationDelegate = scope.get(),
            timeSynchronizer = scope.get(),
            supportInformationRepository = scope.get()
        )
    }
}
