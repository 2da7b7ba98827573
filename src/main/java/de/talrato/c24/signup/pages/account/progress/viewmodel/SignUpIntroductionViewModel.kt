/*
 * Backs the introductory sign-up screen, reusing all shared progress behaviour from
 * AccountProgressViewModel2. It changes only two things: the back button is shown, and a tap on
 * next goes straight to phone-number entry. Every constructor argument is forwarded unchanged to
 * the base class, and none is stored as a property here.
 */
package de.talrato.c24.signup.pages.account.progress.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AdjustTrackingStore
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.unpairing.UnpairingHandler
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.accounts.joint.JointAccountSyncer
import de.talrato.c24.base.usecases.accounts.joint.JointAccountsProvider
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.encryption.KeyStorageProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.flow.update

/**
 * Arguments reach the base by name. This constructor's parameter order, which differs from
 * AccountPlanProgressViewModel's, therefore has no effect on which value lands in which base
 * parameter.
 */
class SignUpIntroductionViewModel(
    app: Application,
    pdfRepository: PdfDataSource,
    userRepository: AccountRepository,
    notificationRepository: NotificationManager3,
    unpairingRepository: UnpairingHandler,
    keyInvalidatedHandler: KeyStorageProvider,
    promoCodeRepository: PromoCodeRepository,
    adjustTrackingParameterRepository: AdjustTrackingStore,
    pdfNavigationHandler: PdfDocumentLoader,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    getCheckJointAccountInvitationResponseUseCase: JointAccountsProvider,
    linkInvitationJointAccountUseCase: JointAccountSyncer,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    navigationDelegate: AppNavigator,
    getAcceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase,

) : AccountProgressViewModel2(
    app = app,
    pdfRepository =pdfRepository,
    userRepository =userRepository,
    adjustTrackingParameterRepository =adjustTrackingParameterRepository,
    notificationRepository =notificationRepository,
    unpairingRepository =unpairingRepository,
    keyInvalidatedHandler =keyInvalidatedHandler,
    promoCodeRepository =promoCodeRepository,
    getCheckJointAccountInvitationResponseUseCase=getCheckJointAccountInvitationResponseUseCase,
    linkInvitationJointAccountUseCase=linkInvitationJointAccountUseCase,
    navigationDelegate =navigationDelegate,
    getAcceptedPromoCodeFlagUseCase=getAcceptedPromoCodeFlagUseCase,
    pdfNavigationHandler=pdfNavigationHandler,
    shouldShowJointAccountBannerUseCase=shouldShowJointAccountBannerUseCase,
    promoCodeBottomSheetComponentModel=promoCodeBottomSheetComponentModel
) {

    // Overrides the base class's trackingScreen value with this screen's own name.
    override var trackingScreen = "signUpIntroductionScreen2"

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the copy starts from whatever state the base has set
        // and changes only showBackButton. The progress stage is left as it is, which is the
        // STAGE_1 default unless the base changed it.
        uiState.update { currentState ->
            currentState.copy(
                showBackButton = true
            )
        }
    }

    // Unlike the account-plan step, there is no loading flag, repository call or retry handling
    // here; the click leads directly to navigation.
    override fun onNextButtonClicked() {
        navigationDelegate.navigateToSignUpPhoneNumberInput()
    }
}
