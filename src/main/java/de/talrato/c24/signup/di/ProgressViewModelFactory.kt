/*
 * Creates a new SignUpIntroductionViewModel per call, resolving fifteen constructor dependencies
 * from the given Koin scope; this is the factory ProgressViewModelModule registers for that type.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.progress.viewmodel.SignUpIntroductionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProgressViewModelFactory : (Scope, ParametersHolder) -> SignUpIntroductionViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): SignUpIntroductionViewModel {
        // All fifteen are also resolved by SofortIdentProgressViewModelFactory for
        // PersonalDataViewModel, which needs only ssoRepository and leadNavigationHelper in
        // addition, so a scope serving both view models must provide all seventeen types.
        return SignUpIntroductionViewModel(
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
