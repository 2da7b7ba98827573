/*
 * Creates PersonalConfirmationViewModel instances for Koin by resolving all fourteen of its
 * constructor dependencies from the requesting scope.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel.PersonalConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a class implementing Function2, one instance can be passed as a Koin definition and invoked
 * repeatedly.
 */
class PersonalConfirmationViewModelFactory : Function2<Scope, ParametersHolder, PersonalConfirmationViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PersonalConfirmationViewModel {
        // Arguments are named and begin with pdfRepository rather than app; order is irrelevant
        // because each scope.get() picks its type from the matching parameter.
        return PersonalConfirmationViewModel(
            pdfRepository = scope.get(),
            signupRepository = scope.get(),
            unpairHandler = scope.get(),
            app = scope.get(),
            promoCodeRepository = scope.get(),
            userRepository = scope.get(),
            shouldShowJointAccountBannerUseCase = scope.get(),
            promoCodeBottomSheetComponentModel = scope.get(),
            pdfNavigationHandler = scope.get(),
            navigationDelegate = scope.get(),
            leadNavigationHelper = scope.get(),
            identRepository = scope.get(),
            refreshMandatoryTinCountriesUseCase = scope.get(),
            getMandatoryTinCountriesFlowUseCase = scope.get(),
        )
    }
}
