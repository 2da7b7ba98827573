/*
 * Builds SofortIdentInformationViewModel entirely from definitions in the calling Koin scope,
 * ignoring any injection parameters.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.sofortident.information.viewmodel.SofortIdentInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SofortIdentInformationViewModelFactory : (Scope, ParametersHolder) -> SofortIdentInformationViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SofortIdentInformationViewModel {
        // These are the same six promo-code and PDF dependencies PromoCodeViewModel receives, plus
        // navigationDelegate, all resolved by type.
        return SofortIdentInformationViewModel(
            app = scope.get(),
            promoCodeRepository = scope.get(),
            pdfRepository = scope.get(),
            shouldShowJointAccountBannerUseCase = scope.get(),
            promoCodeBottomSheetComponentModel = scope.get(),
            pdfNavigationHandler = scope.get(),
            navigationDelegate = scope.get(),
        )
    }
}
