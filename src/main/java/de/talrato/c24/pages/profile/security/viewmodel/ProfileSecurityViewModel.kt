/*
 * Backs the profile security screen. One ProfileSecurityScreenUiState flow holds every row, dialog
 * and sheet flag, while two separate sheet flows hold the text and busy state of the selfie-data
 * and photo consent sheets. The init block starts collectors that copy contact book, consent,
 * feature flag, user status and biometric availability values into the screen state, then loads
 * the settings once. The callback overrides only write state: a dialog is shown by storing a
 * DialogData whose callbacks do the work, and a consent sheet is filled before it is opened. A
 * confirmed sheet choice runs applySelfieShareConsent or applySharePhotoConsent, which mark the
 * sheet busy, send the choice and close the sheet again in a finally block.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.isVisibleByAccountFeature
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pdf.usecase.DocumentPdfPathUseCase
import de.talrato.c24.base.usecases.ConsentUseCase
import de.talrato.c24.base.usecases.LegalCommunicationUseCase
import de.talrato.c24.base.usecases.user.ClearUserCacheUseCase
import de.talrato.c24.base.util.MessageSink
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.pages.profile.security.ProfileSecurityFragmentArgs
import de.talrato.c24.pages.profile.security.ProfileSecurityFragmentDirections
import de.talrato.c24.pages.profile.security.bottomsheetconsent.ConsentBottomSheetContentUiState
import de.talrato.c24.pages.profile.security.bottomsheetconsent.ConsentSheetCallbacks
import de.talrato.c24.pages.profile.security.bottomsheetconsent.ConsentType
import de.talrato.c24.pages.profile.security.screen.ProfileSecurityScreenUiState
import de.talrato.c24.pages.profile.security.screen.SecurityScreenCallbacks
import de.talrato.c24.payment.contact.usecases.ContactRepositoryHolder
import de.talrato.c24.payment.contact.usecases.ContactRepositoryWrapper
import de.talrato.c24.payment.contact.usecases.ContactSettingsUpdater
import de.talrato.c24.security.base.BiometricViewModel2
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import de.talrato.c24.security.usecases.NoneUseCase
import de.talrato.c24.usecase.consents.ConsentRepositoryHolder
import de.talrato.c24.usecase.consents.ConsentRepositoryHolder2
import de.talrato.c24.usecase.consents.LegalCommunicationSharedConsent
import de.talrato.c24.usecase.consents.SelfieIdentConsentUpdater
import de.talrato.c24.usecase.consents.SetSharePhotoConsentUseCase
import de.talrato.c24.usecase.consents.SharePhotoConsentUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Profile Security page.
 * Handles contact book settings, consent management, and biometric preferences.
 */
class ProfileSecurityViewModel(
    app: Application,
    navigationDelegate: AppNavigator,
    internal val unpairHandler: MessageSink,
    internal val cardRepository: CardRepository,
    internal val zendeskData: ZendeskData,
    internal val updateContactBookSettingsUseCase: ContactSettingsUpdater,
    internal val requestContactBookSettingsUseCase: ContactRepositoryHolder,
    internal val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    private val setSelfieShareDataConsentUseCase: ConsentRepositoryHolder2,
    private val setSharePhotoConsentUseCase: SetSharePhotoConsentUseCase,
    internal val downloadDocumentAndGetAbsolutePath: DocumentPdfPathUseCase,
    private val acceptLegalDocument: LegalCommunicationUseCase,
    private val getSelfieShareDataConsentVersion: ConsentUseCase,
    internal val refreshSelfieShareDataConsentData: SelfieIdentConsentUpdater,
    internal val refreshSharePhotoConsent: SharePhotoConsentUseCase,
    getUserDataFlowUseCase: ClearUserCacheUseCase,
    isSelfieShareDataConsentGivenUseCase: ConsentRepositoryHolder,
    isSharePhotoConsentGivenUseCase: LegalCommunicationSharedConsent,
    getContactBookVisibilitySettingFlowUseCase: ContactRepositoryWrapper,
    userRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    biometricManager: BiometricManager,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
    biometricTokenRepository: SessionPreferences,
    getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase,
) : BiometricViewModel2(
    app,
    navigationDelegate,
    userRepository,
    accountPlanRepository,
    biometricManager,
    textProvider,
    buildProvider,
    biometricTokenRepository,
    getAvailableBiometricsUseCase,
),
    ConsentSheetCallbacks,
    SecurityScreenCallbacks {

    // Single source for the screen. Every writer uses update with copy, so the concurrent
    // collectors in init each change only their own fields without overwriting another collector's
    // write.
    private val _profileSecurityScreenUiState = MutableStateFlow(ProfileSecurityScreenUiState())
    val profileSecurityScreenUiState: StateFlow<ProfileSecurityScreenUiState> =
        _profileSecurityScreenUiState.asStateFlow()
    // Stays true until the init loading sequence has run to its end; being private, it is only
    // written in this class.
    private var initialLoading = true
    /** Set by LoadCardsAction: true while the user has no virtual card status yet. */
    internal var isFirstLoad = true
    // Becomes true when the positive button of the unpair dialog built in onSaveClicked is
    // pressed.
    private val _isUnparing = MutableStateFlow(false)
    val isUnparing: StateFlow<Boolean> = _isUnparing.asStateFlow()

    //consent bottom sheet ui states
    private val _selfieConsentBottomSheetUiState =
        MutableStateFlow(ConsentBottomSheetContentUiState(consentType = ConsentType.SHARE_SELFIE_DATA))
    // Exposes the same mutable flow rather than a read-only view, so the sheet reads exactly what
    // setLoading and applySelfieShareConsent write.
    val selfieConsentBottomSheetUiState = _selfieConsentBottomSheetUiState
    private val _photoConsentBottomSheetUiState =
        MutableStateFlow(ConsentBottomSheetContentUiState(consentType = ConsentType.SHARE_PHOTO))
    // Same pattern for the photo consent sheet, written by setSelfieEnabled and
    // applySharePhotoConsent.
    val photoConsentBottomSheetUiState = _photoConsentBottomSheetUiState

    /** The writable screen state under the names the fragment and the state actions use. */
    internal val _screenState: MutableStateFlow<ProfileSecurityScreenUiState> get() = _profileSecurityScreenUiState
    internal val screenState: MutableStateFlow<ProfileSecurityScreenUiState> get() = _profileSecurityScreenUiState
    internal val screenStateFlow: MutableStateFlow<ProfileSecurityScreenUiState> get() = _profileSecurityScreenUiState

    /** Set to true by the unpair dialog's confirm action (EmitTrueCoroutine). */
    internal val trueFlow: MutableStateFlow<Boolean> get() = _isUnparing

    // True once the screen was opened to point at the biometrics row (highlightBiometrics).
    private val _highlightBiometrics = MutableStateFlow(false)
    // Read-only view. Within this class it only goes from false to true, through highlightFaceId,
    // when onCreate finds the highlightBiometrics argument set.
    val highlightBiometrics: StateFlow<Boolean> = _highlightBiometrics.asStateFlow()

    /** Marks the biometrics (Face ID) row as highlighted. */
    private suspend fun highlightFaceId() {
        // emit on a MutableStateFlow does not suspend, so this returns at once; a second call
        // leaves the value true.
        _highlightBiometrics.emit(true)
    }


    // Every collector below is launched in viewModelScope, so all of them stop when the ViewModel
    // is cleared. The order in which they are launched does not order their emissions.
    init {
        // load cards (side effect)
        viewModelScope.launch {
            // Launched on its own so the card sync does not hold up the collectors and the
            // settings load that follow.
            cardRepository.syncCards()
        }

        // Update UI state when contact book settings change
        getContactBookVisibilitySettingFlowUseCase()
            .onEach { isActivated ->
                _profileSecurityScreenUiState.update { state ->
                    state.copy(
                        contactBookState = state.contactBookState.copy(
                            loading = false,
                            activated = isActivated,
                        ),
                    )
                }
            }
            .launchIn(viewModelScope)

        // Update UI state when selfie share data consent changes
        isSelfieShareDataConsentGivenUseCase()
            .onEach { selfieConsent ->
                _profileSecurityScreenUiState.update { state ->
                    state.copy(
                        dataShareState = state.dataShareState.copy(
                            loading = false,
                            activated = selfieConsent,
                        ),
                    )
                }
            }
            .launchIn(viewModelScope)

        // Update UI state when photo share data consent changes
        viewModelScope.launch {
            // Same effect as the onEach/launchIn collectors around it. Each photo consent value
            // clears the row's loading flag and sets activated; for example, false shows the
            // switch off and no longer loading.
            isSharePhotoConsentGivenUseCase().collect { photoConsent ->
                _profileSecurityScreenUiState.update { state ->
                    state.copy(
                        profilePictureShareState = state.profilePictureShareState.copy(
                            loading = false,
                            activated = photoConsent,
                        ),
                    )
                }
            }
        }

        // Show/hide services tab based on feature flag
        isVisibleByAccountFeature(FeatureEnum.ConsentShareSelfieData)
            .onEach { isEnabled ->
                _profileSecurityScreenUiState.update { state ->
                    state.copy(isDataShareVisible = isEnabled)
                }
            }
            .launchIn(viewModelScope)

        // Photo sharing is available for paired users with the ProfilePicture feature
        getUserDataFlowUseCase()
            .filterNotNull()
            .map { user -> user.status?.userStatusState == UserStatusState.ActiveVerified }
            .combine(isVisibleByAccountFeature(FeatureEnum.ProfilePicture)) { isPaired, isFeatureVisible ->
                isPaired && isFeatureVisible
            }
            .onEach { isAvailable ->
                _profileSecurityScreenUiState.update { it.copy(isProfilePictureShareVisible = isAvailable) }
            }
            .launchIn(viewModelScope)

        // The biometrics row shows when the device offers biometrics (the availability that onCreate reads)
        biometricState.map { it != NoneUseCase }.onEach(UpdateSelfieFlagAction(this)).launchIn(viewModelScope)

        // Enable/disable contactbook tab based on feature flags
        isVisibleByAccountFeature(FeatureEnum.ContactBook)
            .combine(
                isVisibleByAccountFeature(FeatureEnum.ContactBookSettingsToggle),
            ) { isContactBookEnabled, isSettingsToggleEnabled ->
                isContactBookEnabled && isSettingsToggleEnabled
            }
            .onEach { isVisible ->
                _profileSecurityScreenUiState.update { it.copy(isContactBookVisible = isVisible) }
            }
            .launchIn(viewModelScope)

        // Load the settings and consents shown by the switches
        viewModelScope.launch {
            // Marks all three switches as loading before the requests. Each row's own collector
            // above clears its flag when its flow emits; unlike onRetryClicked, this sequence does
            // not end with updateToggleStates(false).
            updateToggleStates(true)
            // The requests run one after another. If one throws, the later ones and the reset of
            // initialLoading are skipped.
            requestContactBookSettingsUseCase()
            refreshSelfieShareDataConsentData.updateConsents()
            refreshSharePhotoConsent.checkSharePhotoConsent()
            // Reached only after all three requests have returned.
            initialLoading = false
        }
    }

    // Switch handler for the biometrics row. True starts the inherited biometric job, false asks
    // for confirmation through the disable dialog, and each path logs its own click action under
    // the profileSecurity category.
    override fun setActivated(activated: Boolean) {
        if (activated) {
            startBiometricJob()
            // Logged after the job is started, through the inherited tracker.
            trackMatomoEvent(tracker, CATEGORY_PROFILE_SECURITY, EVENT_CLICK, ACTION_BIOMETRICS_ACTIVATION)
        } else {
            // Switching off is not applied here; the inherited disable dialog is shown instead.
            showDisableBiometricDialog(true)
            trackMatomoEvent(tracker, CATEGORY_PROFILE_SECURITY, EVENT_CLICK, ACTION_BIOMETRICS_DEACTIVATION)
        }
    }

    // Only closes the selfie-data sheet. It is reused as the close step by onSheetDismissed,
    // onConsentSelected and applySelfieShareConsent.
    override fun onSecurityInfoClicked() {
        _profileSecurityScreenUiState.update { state ->
            state.copy(showSelfiSharingConsentBottomSheet = false) // Hide the sharing selfie data consent bottom sheet
        }
    }

    // Fills the selfie-data sheet for the chosen direction and then opens it, so the sheet already
    // has its text when the show flag flips. For example, setLoading(false) sets the rejecting
    // title, text and primary button and isRejecting = true; the link and secondary button texts
    // are the same in both cases.
    override fun setLoading(shouldEnable: Boolean) {
        _selfieConsentBottomSheetUiState.update { state ->
            state.copy(
                title = if (shouldEnable) {
                    textProvider.getString(R.string.accepting_consent_title)
                } else {
                    textProvider.getString(R.string.rejecting_consent_title)
                },
                text = if (shouldEnable) {
                    textProvider.getString(R.string.accepting_consent_text)
                } else {
                    textProvider.getString(R.string.rejecting_consent_text)
                },
                linkText = textProvider.getString(R.string.share_data_consent_link_text),
                primaryButtonText = if (shouldEnable) {
                    textProvider.getString(R.string.accepting_consent_primary_button_text)
                } else {
                    textProvider.getString(R.string.rejecting_consent_primary_button_text)
                },
                isRejecting = !shouldEnable,
                secondaryButtonText = textProvider.getString(R.string.share_data_consent_secondary_button_text),
            )
        }
        _profileSecurityScreenUiState.update { state ->
            state.copy(showSelfiSharingConsentBottomSheet = true) // Show the sharing selfie data consent bottom sheet
        }
    }

    // Shows the unpair device confirmation dialog; nothing is done until one of its buttons runs
    // its callback.
    override fun onSaveClicked() {
        _profileSecurityScreenUiState.update { state ->
            state.copy(
                dialogData = DialogData(
                    title = app.getString(R.string.profile_settings_unpair_device_dialog_title),
                    message = app.getString(R.string.profile_settings_unpair_device_dialog_message),
                    positiveButton = app.getString(R.string.profile_settings_unpair_device_dialog_positive),
                    negativeButton = app.getString(R.string.profile_settings_unpair_device_dialog_negative),
                    positiveCtaCallback = {
                        clearScreenDialog()
                        _isUnparing.value = true
                        viewModelScope.launch {
                            // Runs after the dialog is cleared and _isUnparing is set, in a new
                            // coroutine so the button callback itself stays non-suspending.
                            unpairHandler.setLoading(false)
                        }
                    },
                    negativeCtaCallback = { clearScreenDialog() },
                ),
            )
        }
    }

    // Closes the photo consent sheet only; it is reused by onSheetDismissed, onConsentSelected and
    // applySharePhotoConsent.
    override fun onConsentShown() {
        _profileSecurityScreenUiState.update { state ->
            state.copy(showPhotoSharingConsentBottomSheet = false) // Hide the sharing photo consent bottom sheet
        }
    }

    // Fills and opens the photo consent sheet, as setLoading does for the selfie-data sheet, but
    // with the photo strings and an emptied link text. For example, setSelfieEnabled(true) gives
    // the accepting photo title and button and isRejecting = false.
    override fun setSelfieEnabled(shouldEnable: Boolean) {
        _photoConsentBottomSheetUiState.update { state ->
            state.copy(
                title = if (shouldEnable) {
                    textProvider.getString(R.string.accepting_consent_photo_title)
                } else {
                    textProvider.getString(R.string.rejecting_consent_photo_title)
                },
                text = if (shouldEnable) {
                    textProvider.getString(R.string.accepting_consent_photo_text)
                } else {
                    textProvider.getString(R.string.rejecting_consent_photo_text)
                },
                linkText = "",
                primaryButtonText = if (shouldEnable) {
                    textProvider.getString(R.string.accepting_consent_photo_primary_button_text)
                } else {
                    textProvider.getString(R.string.rejecting_consent_photo_primary_button_text)
                },
                isRejecting = !shouldEnable,
                secondaryButtonText = textProvider.getString(R.string.share_data_consent_secondary_button_text),
            )
        }
        _profileSecurityScreenUiState.update { state ->
            state.copy(showPhotoSharingConsentBottomSheet = true) // Show the sharing photo consent bottom sheet
        }
    }

    // Handles a sheet's primary button. The work runs through the inherited launchSingleJob, and
    // consentType picks which sheet state and backend call are used.
    override fun onConsentChanged(shouldEnable: Boolean, consentType: ConsentType) {
        launchSingleJob(viewModelScope) {
            when (consentType) {
                ConsentType.SHARE_SELFIE_DATA -> {
                    // Handle selfie share consent toggle
                    applySelfieShareConsent(shouldEnable)
                }

                ConsentType.SHARE_PHOTO -> {
                    // Handle photo share consent
                    applySharePhotoConsent(shouldEnable)
                }
            }
        }
    }

    // Builds a confirmation dialog whose title and message match the requested direction. The
    // change is only sent if the positive button is pressed; the negative button opens the contact
    // bottom sheet for the contact book help article.
    override fun onContactBookToggled(shouldActivate: Boolean) {
        val message = if (shouldActivate) {
            app.getString(R.string.profile_security_contact_book_dialog_activate_message)
        } else {
            app.getString(R.string.profile_security_contact_book_dialog_deactivate_message)
        }
        val title = if (shouldActivate) {
            app.getString(R.string.profile_security_contact_book_dialog_activate_title)
        } else {
            app.getString(R.string.profile_security_contact_book_dialog_deactivate_title)
        }
        _profileSecurityScreenUiState.update { state ->
            state.copy(
                dialogData = DialogData(
                    title = title,
                    message = message,
                    positiveButton = app.getString(R.string.dialog_ok),
                    negativeButton = app.getString(R.string.discover_more),
                    positiveCtaCallback = {
                        clearScreenDialog()
                        viewModelScope.launch {
                            // Loading is shown on all three switches, not only the contact book
                            // one, while the update runs.
                            updateToggleStates(true)
                            updateContactBookSettingsUseCase.updateContactSettings(shouldActivate)
                            // Reached only when updateContactSettings returns normally.
                            updateToggleStates(false)
                        }
                    },
                    negativeCtaCallback = {
                        clearScreenDialog()
                        helpCenterNavigationHelper.showContactBottomSheet(articleId = zendeskData.contactBookArticleId)
                    },
                ),
            )
        }
    }

    // Repeats the init loading sequence through launchSingleJob and then clears all three loading
    // flags itself.
    override fun onRetryClicked() {
        launchSingleJob(viewModelScope) { // Reload the settings and consents shown by the switches
            updateToggleStates(true)
            requestContactBookSettingsUseCase()
            refreshSelfieShareDataConsentData.updateConsents()
            refreshSharePhotoConsent.checkSharePhotoConsent()
            // Runs only when all three requests completed without throwing.
            updateToggleStates(false)
        }
    }

    // Closes whichever consent sheet is open and clears its busy flag. The photo sheet is checked
    // first, so if both show flags were true, only the photo sheet is closed on this call; with
    // neither set, nothing changes.
    override fun onSheetDismissed() {
        launchSingleJob(viewModelScope) {
            when {
                profileSecurityScreenUiState.value.showPhotoSharingConsentBottomSheet -> {
                    onConsentShown()
                    _photoConsentBottomSheetUiState.update { state ->
                        state.copy(isLoading = false)
                    }
                }

                profileSecurityScreenUiState.value.showSelfiSharingConsentBottomSheet -> {
                    onSecurityInfoClicked()
                    _selfieConsentBottomSheetUiState.update { state ->
                        state.copy(isLoading = false)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        navigationDelegate.navigateBack()
    }

    // The PIN and password changes check the security lock first (ChangePinCoroutine,
    // ChangePasswordCoroutine).
    override fun onChangePinClicked() {
        // Each action object receives this ViewModel and is invoked at once inside
        // launchSingleJob.
        launchSingleJob(viewModelScope) { ChangePinCoroutine(this@ProfileSecurityViewModel)() }
    }

    override fun onChangePasswordClicked() {
        launchSingleJob(viewModelScope) { ChangePasswordCoroutine(this@ProfileSecurityViewModel)() }
    }

    // Reads the navigation arguments from the bundle passed in. When highlightBiometrics is true,
    // the highlight flag is raised in a coroutine because highlightFaceId is suspending.
    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        val faceIdHighlighted = ProfileSecurityFragmentArgs.fromBundle(savedInstanceState).highlightBiometrics
        if (faceIdHighlighted) {
            viewModelScope.launch {
                highlightFaceId()
            }
        }
    }

    override fun onDetailsClicked() {
        launchSingleJob(viewModelScope) {
            // Download the consent document and show it
            val documentPath = downloadDocumentAndGetAbsolutePath(
                LEGAL_DOCUMENT_ID_IDNOW,
                LEGAL_DOCUMENT_ACCOUNT_ID_IDNOW,
            )
            // The PDF viewer opens only after the download call has returned a path. It uses the
            // same two document constants as applySelfieShareConsent.
            navigationDelegate.navigateToPDFViewer(documentPath, null, "")
        }
    }

    // Closes the sheet of the given type without sending anything, so the consent stays as it was.
    override fun onConsentSelected(consentType: ConsentType) {
        when (consentType) {
            ConsentType.SHARE_SELFIE_DATA -> {
                // User dismissed the selfie consent bottom sheet without making a choice
                onSecurityInfoClicked()
            }

            ConsentType.SHARE_PHOTO -> {
                // User dismissed the photo consent bottom sheet without making a choice
                onConsentShown()
            }
        }
    }

    // Sends the selfie-data consent choice and updates the local holder. The sheet is marked busy
    // first. The finally block closes the sheet and clears the busy flag even when
    // acceptLegalDocument throws, after which the exception still reaches the caller.
    internal suspend fun applySelfieShareConsent(shouldEnable: Boolean) {
        try {
            _selfieConsentBottomSheetUiState.update { state ->
                state.copy(isLoading = true)
            }

            // The version is fetched at call time and passed as text. The flag passed along and
            // stored is the inverse of shouldEnable: shouldEnable = true sends false and, on
            // success, stores false.
            val isAccepted = acceptLegalDocument(
                LEGAL_DOCUMENT_ID_IDNOW,
                LEGAL_DOCUMENT_ACCOUNT_ID_IDNOW,
                getSelfieShareDataConsentVersion().toString(),
                !shouldEnable,
            )

            // Only update the holder on success
            if (isAccepted) {
                // The screen switch is not written here; the dataShareState row only changes when
                // the selfie consent flow collected in init emits.
                setSelfieShareDataConsentUseCase(!shouldEnable)
            }
        } finally {
            onSecurityInfoClicked()
            _selfieConsentBottomSheetUiState.update { state ->
                state.copy(isLoading = false)
            }
        }
    }

    // Same structure as applySelfieShareConsent for the photo consent, but the document
    // identifiers and version are fixed literals and, on success, the screen row is written
    // directly.
    internal suspend fun applySharePhotoConsent(shouldEnable: Boolean) {
        try {
            _photoConsentBottomSheetUiState.update { state ->
                state.copy(
                    isLoading = true,
                )
            }

            // The four arguments follow the order used for acceptLegalDocument above: two
            // identifiers, a version, and the inverted flag.
            val isAccepted = setSharePhotoConsentUseCase(
                "profile_picture",
                "userimage_shared",
                "1",
                !shouldEnable,
            )

            // Only update the screen state on success
            if (isAccepted) {
                // activated gets the same inverted value that was sent, so shouldEnable = true
                // leaves the switch at false. The row's loading flag is not touched.
                _profileSecurityScreenUiState.update { screenState ->
                    screenState.copy(
                        profilePictureShareState = screenState.profilePictureShareState.copy(
                            activated = !shouldEnable,
                        ),
                    )
                }
            }
        } finally {
            // Runs in finally, so the photo sheet closes whether the call succeeded, returned
            // false or threw.
            onConsentShown()

            // Reset bottom sheet loading
            _photoConsentBottomSheetUiState.update { state ->
                state.copy(
                    isLoading = false,
                )
            }
        }
    }

    // Removes the dialog. Every dialog callback in this class calls it first, so the dialog closes
    // before its action runs.
    internal fun clearScreenDialog() {
        _profileSecurityScreenUiState.update { state -> state.copy(dialogData = null) }
    }

    // Sets the same loading flag on the contact book, photo and selfie-data rows at once; their
    // activated values are kept.
    internal fun updateToggleStates(shouldLoading: Boolean) {
        _profileSecurityScreenUiState.update { state ->
            state.copy(
                contactBookState = state.contactBookState.copy(
                    loading = shouldLoading,
                ),
                profilePictureShareState = state.profilePictureShareState.copy(
                    loading = shouldLoading,
                ),
                dataShareState = state.dataShareState.copy(
                    loading = shouldLoading,
                ),
            )
        }
    }

    // Identifiers of the selfie-data document, shared by applySelfieShareConsent and
    // onDetailsClicked, and the analytics category, event and actions used by setActivated.
    private companion object {
        const val LEGAL_DOCUMENT_ID_IDNOW = "idnow"
        const val LEGAL_DOCUMENT_ACCOUNT_ID_IDNOW = "idnow_selfieident_training"

        const val CATEGORY_PROFILE_SECURITY = "profileSecurity"
        const val EVENT_CLICK = "click"
        const val ACTION_BIOMETRICS_ACTIVATION = "biometricsActivation"
        const val ACTION_BIOMETRICS_DEACTIVATION = "biometricsDeactivation"
    }
}
