/*
 * Creates AccountNewPasswordViewModel instances for Koin by resolving its twelve dependencies,
 * mostly use cases, from the scope that requests the ViewModel.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.newpassword.viewmodel.AccountNewPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NewPasswordViewModelFactory : Function2<Scope, ParametersHolder, AccountNewPasswordViewModel> {
    /**
     * Koin calls this whenever a new instance is needed; dependencies are looked up on every call,
     * so each one lives as long as its own scope binding allows, not as long as this ViewModel.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AccountNewPasswordViewModel {
        return AccountNewPasswordViewModel(
            app = scope.get(),
            shouldShowJointAccountBannerUseCase = scope.get(),
            pdfNavigationHandler = scope.get(),
            getUserDataUseCase = scope.get(),
            refreshUserDataUseCase = scope.get(),
            setSecurityPasswordSignUpUseCase = scope.get(),
            getBannerPromoCodeUseCase = scope.get(),
            removeBannerPromoCodeUseCase = scope.get(),
            keyInvalidatedHandler = scope.get(),
            promoCodeBottomSheetComponentModel = scope.get(),
            removeBannerPromoAndDeleteUserLocalDataUseCase = scope.get(),
            crashUtils = scope.get(),
        )
    }
}
