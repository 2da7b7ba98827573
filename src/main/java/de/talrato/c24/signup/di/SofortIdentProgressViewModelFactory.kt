/*
 * Creates a new PersonalDataViewModel per call, resolving its seventeen constructor dependencies
 * from the Koin scope it receives.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.progress.viewmodel.PersonalDataViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SofortIdentProgressViewModelFactory : (Scope, ParametersHolder) -> PersonalDataViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): PersonalDataViewModel {
        // The set is ProgressViewModelFactory's fifteen plus ssoRepository and
        // leadNavigationHelper, so the scope this runs in needs those two bindings beyond what
        // SignUpIntroductionViewModel requires; each get() fails at request time if its type
        // cannot be resolved.
        return PersonalDataViewModel(
            app = scope.get(),
            pdfRepository = scope.get(),
            notificationRepository = scope.get(),
            unpairingRepository = scope.get(),
            keyInvalidatedHandler = scope.get(),
            promoCodeRepository = scope.get(),
            adjustTrackingParameterRepository = scope.get(),
            navigationDelegate = scope.get(),
            userRepository = scope.get(),
            ssoRepository = scope.get(),
            leadNavigationHelper = scope.get(),
            pdfNavigationHandler = scope.get(),
            shouldShowJointAccountBannerUseCase = scope.get(),
            getCheckJointAccountInvitationResponseUseCase = scope.get(),
            promoCodeBottomSheetComponentModel = scope.get(),
            linkInvitationJointAccountUseCase = scope.get(),
            getAcceptedPromoCodeFlagUseCase = scope.get(),
        )
    }
}
