/*
 * Creates AccountNameViewModel instances for Koin by resolving its ten constructor dependencies
 * from the requesting scope.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.name.viewmodel.AccountNameViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NameViewModelFactory : Function2<Scope, ParametersHolder, AccountNameViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountNameViewModel {
        // Every argument is named, so order does not matter; scope.get() takes its type from the
        // parameter it fills, and an unbound type throws when the ViewModel is first created.
        return AccountNameViewModel(
            app = scope.get(),
            promoCodeRepository = scope.get(),
            pdfRepository = scope.get(),
            shouldShowJointAccountBannerUseCase = scope.get(),
            promoCodeBottomSheetComponentModel = scope.get(),
            pdfNavigationHandler = scope.get(),
            ssoPreFillingNavigationHelper = scope.get(),
            leadNavigationHelper = scope.get(),
            nationalitySuggestionRepository = scope.get(),
            signupRepository = scope.get(),
        )
    }
}
