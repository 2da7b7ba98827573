/*
 * Drives the progress screen of the shortened sign-up flow on top of AccountProgressViewModel2,
 * passing every dependency through to it unchanged. onCreate reads the fragment arguments, records
 * the user's status, picks an analytics screen name from that status and tracks the screen.
 * onNextButtonClicked later branches on that same status. Four lead details from the arguments are
 * kept only for the first state and are handed to the phone number input step when the user moves
 * on. onCreate must run before onNextButtonClicked, since both the branch and the stored details
 * come from it.
 */
package de.talrato.c24.signup.pages.shortenedsignup.progress.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AdjustTrackingStore
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.unpairing.UnpairingHandler
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.accounts.joint.JointAccountSyncer
import de.talrato.c24.base.usecases.accounts.joint.JointAccountsProvider
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.encryption.KeyStorageProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.account.progress.viewmodel.AccountProgressViewModel2
import de.talrato.c24.signup.pages.shortenedsignup.progress.ShortenedAccountProgressFragmentArgs
import de.talrato.c24.signup.usecase.HasJointAccountUseCase

class ShortenedSignUpProgressViewModel(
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
    getAcceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase
) : AccountProgressViewModel2(
    app = app,
    pdfRepository = pdfRepository,
    userRepository = userRepository,
    adjustTrackingParameterRepository = adjustTrackingParameterRepository,
    promoCodeRepository = promoCodeRepository,
    notificationRepository = notificationRepository,
    unpairingRepository = unpairingRepository,
    keyInvalidatedHandler = keyInvalidatedHandler,
    getCheckJointAccountInvitationResponseUseCase = getCheckJointAccountInvitationResponseUseCase,
    linkInvitationJointAccountUseCase = linkInvitationJointAccountUseCase,
    navigationDelegate = navigationDelegate,
    getAcceptedPromoCodeFlagUseCase = getAcceptedPromoCodeFlagUseCase,
    pdfNavigationHandler = pdfNavigationHandler,
    shouldShowJointAccountBannerUseCase = shouldShowJointAccountBannerUseCase,
    promoCodeBottomSheetComponentModel = promoCodeBottomSheetComponentModel,
) {

    /* Shortened sign-up specific details */
    private lateinit var fullName: String
    // These four lead fields are assigned only in onCreate when the progress argument is
    // FirstState. In any other state they stay uninitialized, and reading one of them throws
    // UninitializedPropertyAccessException.
    private lateinit var phoneNumber: String
    private lateinit var source: String
    private lateinit var leadToken: String

    override fun onCreate(bundle: Bundle) {
        // Base setup runs first. The status from the arguments is written afterwards, so it is the
        // value that the screen choice below and onNextButtonClicked read.
        super.onCreate(bundle)
        val args = ShortenedAccountProgressFragmentArgs.fromBundle(bundle!!)
        // The progress state is always taken from the arguments, but the lead details are copied
        // only for FirstState, since only that state's next step passes them on.
        val argUserStatus = args.progress
        if (argUserStatus == UserStatusState.FirstState) {
            fullName = args.fullName
            phoneNumber = args.phoneNumber
            source = args.source
            leadToken = args.leadToken
        }
        userStatusState.value = argUserStatus
        // Maps the status to a tracking name. For example, InCreationResidentPermit and
        // InCreationLegitimation both yield accountProgressInCreationLegitimation2, and any state
        // not listed falls to undefined.
        val screen = when (userStatusState.value) {
            UserStatusState.FirstState -> "signUpIntroductionScreen2"
            UserStatusState.InCreationPersonalData -> "accountProgressInCreationPersonalData2"

            UserStatusState.InCreationAccountPlan -> "accountProgressInCreationAccountPlan2"

            UserStatusState.InCreationLegitimation,
            UserStatusState.InCreationResidentPermit -> {
                "accountProgressInCreationLegitimation2"
            }

            UserStatusState.InCreationSecurity -> "accountProgressInCreationSecurity2"
            else -> "undefined"
        }
        // The name is stored first because trackScreen() takes no screen argument and runs right
        // after it.
        this.setTrackingScreen(screen)
        trackScreen()
    }

    override fun onNextButtonClicked() {
        // Only FirstState forwards the stored lead details, which relies on onCreate having
        // received FirstState; otherwise reading the lateinit fields fails. Every other state uses
        // the shared next-step navigation.
        when (userStatusState.value) {
            UserStatusState.FirstState -> navigationDelegate.navigateToShortenedSignUpPhoneNumberInput(
                fullName, phoneNumber, source, leadToken
            )
            else -> NavigationUtils.navigateToNextAccountStep(navigationDelegate)
        }
    }
}
