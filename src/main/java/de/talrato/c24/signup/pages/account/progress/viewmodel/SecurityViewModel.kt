/*
 * Drives the security step of account creation on top of the shared account progress view model.
 * onCreate sets stage 5 and the in-creation security status before the base onCreate runs, the
 * reverse of the personal data step, and switches the tracking screen name only afterwards. The
 * next button opens the security password screen directly.
 */
package de.talrato.c24.signup.pages.account.progress.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.data.AdjustTrackingStore
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.unpairing.UnpairingHandler
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.accounts.joint.JointAccountsProvider
import de.talrato.c24.base.usecases.accounts.joint.JointAccountSyncer
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.encryption.KeyInvalidatedHandler
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetComponentModel
import de.talrato.c24.signup.pages.account.progress.AccountProgressStage
import de.talrato.c24.signup.usecase.ShouldShowJointAccountBannerUseCase
import kotlinx.coroutines.flow.update

/**
 * Takes the same dependencies as PersonalDataViewModel except the SSO repository and sign-up
 * navigator, and passes every one to the base class without keeping any as its own property.
 */
public class SecurityViewModel(
    app: Application,
    pdfRepository: PdfDataSource,
    notificationRepository: NotificationManager3,
    unpairingRepository: UnpairingHandler,
    keyInvalidatedHandler: KeyInvalidatedHandler,
    promoCodeRepository: PromoCodeRepository,
    userRepository: AccountRepository,
    adjustTrackingParameterRepository: AdjustTrackingStore,
    navigationDelegate: AppNavigator,
    pdfNavigationHandler: PdfDocumentLoader,
    shouldShowJointAccountBannerUseCase: ShouldShowJointAccountBannerUseCase,
    getCheckJointAccountInvitationResponseUseCase: JointAccountsProvider,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetComponentModel,
    linkInvitationJointAccountUseCase: JointAccountSyncer,
    getAcceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase
) : AccountProgressViewModel2(
    app = app,
    pdfRepository = pdfRepository,
    userRepository = userRepository,
    adjustTrackingParameterRepository = adjustTrackingParameterRepository,
    notificationRepository = notificationRepository,
    unpairingRepository = unpairingRepository,
    keyInvalidatedHandler = keyInvalidatedHandler,
    promoCodeRepository = promoCodeRepository,
    getCheckJointAccountInvitationResponseUseCase = getCheckJointAccountInvitationResponseUseCase,
    linkInvitationJointAccountUseCase = linkInvitationJointAccountUseCase,
    navigationDelegate = navigationDelegate,
    getAcceptedPromoCodeFlagUseCase = getAcceptedPromoCodeFlagUseCase,
    pdfNavigationHandler = pdfNavigationHandler,
    shouldShowJointAccountBannerUseCase = shouldShowJointAccountBannerUseCase,
    promoCodeBottomSheetComponentModel = promoCodeBottomSheetComponentModel
) {
    // Held until onCreate replaces it after the base call; any read of trackingScreen before then,
    // including during the base onCreate, gets this string.
    override var trackingScreen: String = "undefined"

    override fun onCreate(bundle: Bundle) {
        // Written before super.onCreate so both values are already in place while the base setup
        // runs.
        uiState.update { it.copy(currentProgressStage = AccountProgressStage.STAGE_5) }
        userStatusState.value = UserStatusState.InCreationSecurity

        // If the base setup writes the stage or status itself, its values replace the two set
        // above, since it runs after them.
        super.onCreate(bundle)
        trackingScreen = "accountProgressInCreationSecurity2"
    }

    // Plain synchronous call, with no coroutine or consent check, unlike the personal data step.
    override fun onNextButtonClicked() {
        navigationDelegate.navigateToSecurityPassword()
    }
}
