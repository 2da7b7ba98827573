/*
 * Builds PromoCodeViewModel from dependencies already defined in the surrounding Koin scope.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.promotions.viewmodel.PromoCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PromotionsViewModelFactory : (Scope, ParametersHolder) -> PromoCodeViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PromoCodeViewModel {
        // Each scope.get() resolves its argument by the constructor parameter's type, so a missing
        // definition fails when the view model is created.
        return PromoCodeViewModel(
            app = scope.get(),
            pdfRepository = scope.get(),
            pdfNavigationHandler = scope.get(),
            shouldShowJointAccountBannerUseCase = scope.get(),
            promoCodeRepository = scope.get(),
            promoCodeBottomSheetComponentModel = scope.get(),
        )
    }
}
