/*
 * Drives the personal data step of account creation on top of the shared account progress view
 * model. onCreate runs the base setup first, then sets the in-creation personal data status and
 * stage 2. For a logged-in user it also hands PrepareTransactionDataAction to
 * withMainImmediateDispatcher when the app config allows SSO pre-filling. The next button starts
 * the sign-up navigator's consent-dependent auto login in viewModelScope.
 */
package de.talrato.c24.signup.pages.account.progress.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AdjustTrackingStore
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.unpairing.UnpairingHandler
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.withMainImmediateDispatcher
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.accounts.joint.JointAccountsProvider
import de.talrato.c24.base.usecases.accounts.joint.JointAccountSyncer
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.encryption.KeyInvalidatedHandler
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetComponentModel
import de.talrato.c24.signup.pages.account.progress.AccountProgressStage
import de.talrato.c24.signup.pages.account.util.SignUpNavigator
import de.talrato.c24.signup.usecase.ShouldShowJointAccountBannerUseCase
import de.talrato.c24.sso.repository.SsoRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * Most dependencies go straight to the base class; userRepository, ssoRepository and
 * leadNavigationHelper also stay reachable as properties, and adjustTrackingParameterRepository
 * only privately.
 */
public class PersonalDataViewModel(
    app: Application,
    pdfRepository: PdfDataSource,
    notificationRepository: NotificationManager3,
    unpairingRepository: UnpairingHandler,
    keyInvalidatedHandler: KeyInvalidatedHandler,
    promoCodeRepository: PromoCodeRepository,
    private val adjustTrackingParameterRepository: AdjustTrackingStore,
    navigationDelegate: AppNavigator,
    internal val userRepository: AccountRepository,
    val ssoRepository: SsoRepository,
    val leadNavigationHelper: SignUpNavigator,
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
    // Fixed screen name used for tracking, set at construction rather than inside onCreate.
    override var trackingScreen: String = "accountProgressInCreationPersonalData2"

    override fun onCreate(bundle: Bundle) {
        // Base setup comes first, so the status and stage written below replace any it set.
        super.onCreate(bundle)
        userStatusState.value = UserStatusState.InCreationPersonalData
        // update copies the current state atomically, leaving all other UI fields unchanged.
        uiState.update { it.copy(currentProgressStage = AccountProgressStage.STAGE_2) }

        // Logged-out users skip the SSO step entirely.
        if (userRepository.isLoggedIn()) {
            // Example: disabled false and blocked false lets the action run; either one true skips
            // it.
            val feature = FeatureEnum.OnBoardingSsoPreFilling
            // Koin resolves the config repository here, on each onCreate of a logged-in user,
            // instead of taking it through the constructor.
            val appConfigRepository: AppConfigRepository = get()
            // SSO pre-filling runs only while the feature is neither disabled nor blocked
            if (!appConfigRepository.isFeatureDisabled(feature) && !appConfigRepository.isFeatureBlocked(feature)) {
                withMainImmediateDispatcher(PrepareTransactionDataAction(this))
            }
        }
    }

    // The click returns at once; the auto login suspends inside viewModelScope and is cancelled if
    // the view model is cleared.
    override fun onNextButtonClicked() {
        viewModelScope.launch {
            leadNavigationHelper.autoLogInDependingOnAcceptedConsent()
        }
    }
}
