/*
 * Builds ShortenedSignUpProgressViewModel by pulling every constructor dependency from the Koin
 * scope it is invoked in. The caller-supplied parameters are not read, so the view model cannot be
 * customised per injection site.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.shortenedsignup.progress.viewmodel.ShortenedSignUpProgressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShortenedSignupProgressViewModelFactory : (Scope, ParametersHolder) -> ShortenedSignUpProgressViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ShortenedSignUpProgressViewModel {
        // All fifteen arguments are resolved by type from the scope, so each repository, handler
        // and use case must have a definition reachable from this scope.
        return ShortenedSignUpProgressViewModel(
            app = scope.get(),
            pdfRepository = scope.get(),
            userRepository = scope.get(),
            notificationRepository = scope.get(),
            unpairingRepository = scope.get(),
            keyInvalidatedHandler = scope.get(),
            promoCodeRepository = scope.get(),
            adjustTrackingParameterRepository = scope.get(),
            pdfNavigationHandler = scope.get(),
            shouldShowJointAccountBannerUseCase = scope.get(),
            getCheckJointAccountInvitationResponseUseCase = scope.get(),
            linkInvitationJointAccountUseCase = scope.get(),
            promoCodeBottomSheetComponentModel = scope.get(),
            navigationDelegate = scope.get(),
            getAcceptedPromoCodeFlagUseCase = scope.get(),
        )
    }
}
