/*
 * Drives the account-progress screen at the legitimation stage. onCreate sets the stage and user
 * status, and the next button starts a single navigation job that shows the contact sheet while it
 * runs. That job refreshes support information and the app config in parallel and stops if either
 * reports false. It then refreshes the user. Resident-permit users whose ResidentPermit feature is
 * hidden get an ident type selected and are sent to the auto-ident action. Everyone else loads
 * holiday info and is routed by the ident-provider result. Failures raise eventLiveData and hide
 * the sheet.
 */
package de.talrato.c24.signup.pages.account.progress.viewmodel

import de.talrato.c24.base.pages.generic.accountCreation.viewmodel.NavigateToAutoIdentAction
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AdjustTrackingStore
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.unpairing.UnpairingHandler
import de.talrato.c24.base.data.videoident.IdentTypeEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.accounts.joint.JointAccountSyncer
import de.talrato.c24.base.usecases.accounts.joint.JointAccountsProvider
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import de.talrato.c24.security.encryption.KeyStorageProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.account.progress.AccountProgressStage
import de.talrato.c24.signup.pages.account.progress.usecases.IdentProvidersUseCase
import de.talrato.c24.signup.pages.account.progress.usecases.MultipleProviders
import de.talrato.c24.signup.pages.account.progress.usecases.ProgressCancelUseCase
import de.talrato.c24.signup.pages.account.progress.usecases.ProgressErrorUseCase
import de.talrato.c24.signup.pages.account.progress.usecases.ProgressIdleUseCase
import de.talrato.c24.signup.pages.account.progress.usecases.ProgressLoadingUseCase
import de.talrato.c24.signup.pages.account.progress.usecases.ProgressSuccessUseCase
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

/**
 * Adds the stage-4 screen logic on top of AccountProgressViewModel2. Most constructor arguments
 * are only passed through to it, and the ones kept as private vals are the ones the navigation
 * code below uses.
 */
public class AccountProgressViewModel(
    app: Application,
    pdfRepository: PdfDataSource,
    notificationRepository: NotificationManager3,
    unpairingRepository: UnpairingHandler,
    keyInvalidatedHandler: KeyStorageProvider,
    promoCodeRepository: PromoCodeRepository,
    private val userRepository: AccountRepository,
    adjustTrackingParameterRepository: AdjustTrackingStore,
    navigationDelegate: AppNavigator,
    private val supportInformationRepository: SupportInformationDataSource,
    private val accountIdentRepository: VideoIdentRepository,
    private val appConfigHolder: AppConfigRepository,
    private val timeSynchronizer: TimeProvider,
    private val getAvailableLegiOptions: IdentProvidersUseCase,
    pdfNavigationHandler: PdfDocumentLoader,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    getCheckJointAccountInvitationResponseUseCase: JointAccountsProvider,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    linkInvitationJointAccountUseCase: JointAccountSyncer,
    getAcceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase,
) : AccountProgressViewModel2(
    app = app,
    pdfRepository = pdfRepository,
    adjustTrackingParameterRepository = adjustTrackingParameterRepository,
    navigationDelegate = navigationDelegate,
    pdfNavigationHandler = pdfNavigationHandler,
    notificationRepository = notificationRepository,
    unpairingRepository = unpairingRepository,
    keyInvalidatedHandler = keyInvalidatedHandler,
    promoCodeRepository = promoCodeRepository,
    userRepository = userRepository,
    getCheckJointAccountInvitationResponseUseCase = getCheckJointAccountInvitationResponseUseCase,
    linkInvitationJointAccountUseCase = linkInvitationJointAccountUseCase,
    shouldShowJointAccountBannerUseCase = shouldShowJointAccountBannerUseCase,
    getAcceptedPromoCodeFlagUseCase = getAcceptedPromoCodeFlagUseCase,
    promoCodeBottomSheetComponentModel = promoCodeBottomSheetComponentModel,
) {
    public override fun onCreate(savedInstanceState: Bundle) {
        // Stage and user status are set before super.onCreate, so they already hold these values
        // while the base setup runs.
        uiState.update { it.copy(currentProgressStage = AccountProgressStage.STAGE_4) }
        userStatusState.value = UserStatusState.InCreationLegitimation
        super.onCreate(savedInstanceState)

        // Reset a previously set event flag
        eventLiveData.value = false
        trackingScreen = "accountProgressInCreationLegitimation2"
    }

    /**
     * Handles navigation to the next screen, shows bottom sheet while navigation is happening
     */

    public override fun onNextButtonClicked() {
        // The finally block hides the contact sheet on every exit from navigateToNextStep,
        // including the early returns and a thrown exception.
        launchSingleJob(viewModelScope) {
            try {
                contactSheetAvailable.value = true
                navigateToNextStep()
            } finally {
                contactSheetAvailable.value = false
            }
        }
    }

    /**
     * Navigation flow: if support information and the feature flag request succeed,
     * continue to the ident flow, stop otherwise
     */
    private suspend fun navigateToNextStep() {
        // Both requests start at once in viewModelScope, and each result is read as a success
        // Boolean.
        val supportRequest = viewModelScope.async {
            supportInformationRepository.refreshSupportInformation(forceRefresh = false)
        }

        val residentPermitFlagRequest = viewModelScope.async {
            appConfigHolder.fetchAppConfig()
        }

        // Either false ends the flow with no navigation. If the support request fails, the config
        // request is never awaited and keeps running in viewModelScope.
        if (!supportRequest.await()) return
        if (!residentPermitFlagRequest.await()) return

        // Force update user information
        val user = userRepository.refreshUser()

        // Handles feature flag when selecting Identification for resident permit status
        if (user?.status?.userStatusState == UserStatusState.InCreationResidentPermit &&
            !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.ResidentPermit)
        ) {
            // The flag is read again through Koin's get rather than reused from the condition
            // above. A true result (feature still hidden) picks the ResidentPermit ident type, and
            // false picks SignUp.
            val featureFlagStateGetter = suspend {
                !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.ResidentPermit)
            }
            val provider = when (featureFlagStateGetter()) {
                // A null selection posts the event flag, hides the sheet and returns before any
                // navigation.
                true -> accountIdentRepository.selectIdentType(type = IdentTypeEnum.ResidentPermit) ?: run {
                    // raise the event flag
                    eventLiveData.postValue(true)
                    // hide bottom sheet
                    contactSheetAvailable.postValue(false)
                    return
                }

                false -> accountIdentRepository.selectIdentType(IdentTypeEnum.SignUp) ?: run {
                    // raise the event flag
                    eventLiveData.postValue(true)
                    // hide bottom sheet
                    contactSheetAvailable.postValue(false)
                    return
                }
            }

            // Holiday info is loaded on both paths before any ident navigation starts.
            loadHolidayInfo(supportInformationRepository, timeSynchronizer)

            // The selected type's providers become the array handed to NavigateToAutoIdentAction.
            val autoIdentTypeChoice = provider.getProviders().toTypedArray()

            // Navigation runs in its own coroutine, so the sheet is hidden below without waiting
            // for it to finish.
            viewModelScope.launch {
                with(NavigateToAutoIdentAction(navigationDelegate, autoIdentTypeChoice)) { invoke() }
            }

            contactSheetAvailable.postValue(false)

            return
        }

        // 1. load the holiday information
        loadHolidayInfo(supportInformationRepository, timeSynchronizer)
        // 2. start the ident flow
        navigateToIdentFlow(navigationDelegate)
        // 3. hide bottom sheet
        contactSheetAvailable.postValue(false)
    }

    // Maps the SignUp provider lookup to exactly one destination. Every forceOpen and
    // goBackToProgressScreen flag passed here is false.
    private suspend fun navigateToIdentFlow(navigationDelegate: AppNavigator) {
        when (val result = getAvailableLegiOptions.fetchProviders(IdentTypeEnum.SignUp)) {
            // MultipleProviders is matched by type so its provider list can be passed on, while
            // the other results are compared as single values.
            ProgressSuccessUseCase ->
                navigateToSofortIdentIfEnabled(navigationDelegate, forceOpen = false)

            is MultipleProviders -> navigationDelegate.navigateToLegiSelectionFromPersonalProgress(
                openedFromManualActionButton = false,
                providers = result.providers
            )

            // Idle navigates nowhere and only raises the event flag, the same signal a failed
            // ident-type selection sends.
            ProgressIdleUseCase -> eventLiveData.postValue(true)
            ProgressCancelUseCase ->
                navigationDelegate.navigateToAccountVideoIdent(goBackToProgressScreen = false)

            ProgressErrorUseCase ->
                navigateToPostIdentIfEnabled(navigationDelegate, forceOpen = false)

            // A loading result goes straight to the not-available screen instead of waiting.
            ProgressLoadingUseCase ->
                navigationDelegate.navigateToAccountVideoIdentNotAvailable()
        }
    }

    // Starts as "undefined" and is set by onCreate to the legitimation screen name.
    override var trackingScreen: String = "undefined"
}
