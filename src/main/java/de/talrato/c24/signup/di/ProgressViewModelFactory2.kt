/*
 * Builds an AccountPlanProgressViewModel whenever Koin asks for one, filling all sixteen
 * constructor arguments from the requesting scope.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.progress.viewmodel.AccountPlanProgressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the AccountPlanProgressViewModel
 */
internal class ProgressViewModelFactory2 : (Scope, ParametersHolder) -> AccountPlanProgressViewModel {
    /**
     * Each scope.get() takes its type from the matching constructor parameter, so changing a
     * parameter type changes what is looked up; a type with no definition reachable from this
     * scope makes creation fail when the ViewModel is requested rather than at startup.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = AccountPlanProgressViewModel(
        app = scope.get(),
        pdfRepository = scope.get(),
        notificationRepository = scope.get(),
        unpairingRepository = scope.get(),
        keyInvalidatedHandler = scope.get(),
        promoCodeRepository = scope.get(),
        navigationDelegate = scope.get(),
        userRepository = scope.get(),
        accountPlanRepository = scope.get(),
        adjustTrackingParameterRepository = scope.get(),
        pdfNavigationHandler = scope.get(),
        getCheckJointAccountInvitationResponseUseCase = scope.get(),
        shouldShowJointAccountBannerUseCase = scope.get(),
        promoCodeBottomSheetComponentModel = scope.get(),
        linkInvitationJointAccountUseCase = scope.get(),
        getAcceptedPromoCodeFlagUseCase = scope.get()
    )
}
