/*
 * Drives the screen that starts an automatic identity check for resetting a PIN without a paired
 * device. onCreate must run first: it reads the reset id from the fragment arguments, fills the
 * title, button text and method list flows, and hooks three LiveData sources into
 * continueMediator. On continue, navigateTo records a tracking event and marks the contact sheet
 * flag while it works. It then either asks the screen for camera permission or starts the ident
 * with the reset id, opening the loading screen with the returned ids.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoident.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.AcceptLegalDocumentUseCase
import de.talrato.c24.base.usecases.ConsentUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.unpairedpinreset.autoident.UnpairedPinResetAutoIdentFragmentArgs
import de.talrato.c24.security.pages.videoident.VideoIdentBaseViewModel
import de.talrato.c24.security.usecases.CameraPermissionUseCase
import de.talrato.c24.security.usecases.LegalCommunicationUseCase
import de.talrato.c24.security.usecases.UnpairedPinResetUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Most constructor dependencies go straight to the base class; only the reset use case and the two
 * navigators are used here.
 */
class UnpairedPinResetViewModel(
    app: Application,
    hasCameraPermissionUseCase: CameraPermissionUseCase,
    businessHourRepository: BusinessHoursChecker,
    supportInformationRepository: SupportInformationDataSource,
    timeSynchronizer: TimeProvider,
    calendarProvider: DateProvider,
    textProvider: PluralStringResources,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    getSelfieShareDataConsent: LegalCommunicationUseCase,
    acceptLegalDocumentUseCase: AcceptLegalDocumentUseCase,
    getSelfieShareDataConsentVersionUseCase: ConsentUseCase,
    private val startIdentUnpairedResetUseCase: UnpairedPinResetUseCase,
    private val securityNavigationDelegate: SecurityNavigator,
    val navigationDelegate: AppNavigator,
) : VideoIdentBaseViewModel(
    app,
    hasCameraPermissionUseCase,
    businessHourRepository,
    supportInformationRepository,
    timeSynchronizer,
    calendarProvider,
    textProvider,
    promoCodeRepository,
    pdfRepository,
    getSelfieShareDataConsent,
    acceptLegalDocumentUseCase,
    getSelfieShareDataConsentVersionUseCase
) {

    /**
     * The same string is passed first to trackMatomoEvent in navigateTo.
     */
    override var trackingScreen: String = "pinResetUnpairedAutoIdentStart"
    /**
     * Set only in onCreate; reading it earlier, as navigateTo does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pinResetUuid: String

    /**
     * Mutable flows stay private and are exposed read-only; all three hold empty values until
     * onCreate fills them.
     */
    private val _titleFlow: MutableStateFlow<String> = MutableStateFlow("")
    val titleState = _titleFlow.asStateFlow()

    private val _nextButtonTextFlow: MutableStateFlow<String> = MutableStateFlow("")
    val nextButtonTextState = _nextButtonTextFlow.asStateFlow()

    private val _identMethodsFlow: MutableStateFlow<List<AutoIdentDocumentType>> = MutableStateFlow(emptyList())
    val identMethodsState = _identMethodsFlow.asStateFlow()

    /**
     * Starts true and onCreate sets it to true again, so it is true on every create.
     */
    private val _canContinue: MutableLiveData<Boolean> = MutableLiveData(true)

    /** Whether continuing is allowed; the screen shows the terms and privacy links only then. */
    val canContinue: LiveData<Boolean> get() = _canContinue

    /** The contact sheet flag of the screen (contactSheetAvailable), set while the ident starts. */
    private val _releaseForContactSheet: MutableLiveData<Boolean> get() = contactSheetAvailable

    /** Asks the screen for the camera permission (the cameraPermissionRequest events). */
    private val _cameraPermissionEvent get() = eventFlow
    /**
     * Holds the result of isContinueBlocked. It has no sources until onCreate adds them, and it
     * only follows them while it has an active observer.
     */
    val continueMediator = MediatorLiveData<Boolean>()
    /**
     * Always true here, so the base class treats the selfie method as available.
     */
    override val isSelfieIdentEnabled: Boolean
        get() = true

    // Not blocked once the button is enabled; otherwise blocked unless continuing is allowed and consent is given
    val isContinueBlocked: Boolean
        get() {
            // A null button state counts as not enabled and falls through to the next checks.
            if (buttonEnabled.value == true) return false
            if (_canContinue.value != true) return true
            return consentChecked.value == true
        }


    override fun navigateTo(navigationDelegate: AppNavigator) {
        // Tracked on every tap, before the permission check, so it is also recorded when no ident
        // starts.
        tracker.trackMatomoEvent("pinResetUnpairedAutoIdentStart", "click", "buttonContinue")

        viewModelScope.launchSingleJob {
            try {
                // postValue works from any thread; if true and false are both posted before the
                // main thread runs, observers may see only false.
                _releaseForContactSheet.postValue(true)

                when {
                    // Without permission the screen is only asked to request it; nothing starts,
                    // and the user must continue again after granting.
                    !hasCameraPermissionUseCase.hasCameraPermission(app) -> {
                        _cameraPermissionEvent.emit(Unit)
                    }

                    else -> {
                        // A null result ends quietly with no navigation and no message from this
                        // method.
                        startIdentUnpairedResetUseCase.repository.startAutoIdent(pinResetUuid)?.let {

                            securityNavigationDelegate.navigateToPinUnpairedResetAutoIdentLoadingFragment(
                                it.companyId,
                                it.transactionId,
                                it.externalId,
                                pinResetUuid
                            )
                        }
                    }
                }
            } finally {
                // Runs after success, a null result, a missing permission or an exception, which
                // still propagates after the flag is cleared.
                _releaseForContactSheet.postValue(false)
            }
        }
    }

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        // Must come before any navigateTo, since pinResetUuid has no other source.
        pinResetUuid = UnpairedPinResetAutoIdentFragmentArgs.fromBundle(arguments).pinResetUuid
        _canContinue.value = true
        // Base class title resource, separate from the text in titleState.
        titleResId.value = R.string.relegi_ident_terms_and_conditions
        _titleFlow.value = textProvider.getString(R.string.auto_ident_information_title)
        _nextButtonTextFlow.value = textProvider.getString(R.string.auto_ident_information_next)

        val identMethods = listOf(
            AutoIdentDocumentType.AUTO_IDENT_ID_CARD,
            AutoIdentDocumentType.AUTO_IDENT_WIFI,
            AutoIdentDocumentType.AUTO_IDENT_SELFIE
        )

        // The same three document types are offered on every create.
        _identMethodsFlow.value = identMethods

        // Each source recomputes the whole flag. onCreate must run only once per instance: adding
        // an already added source with a new lambda makes addSource throw
        // IllegalArgumentException.
        continueMediator.addSource(_canContinue) { continueMediator.value = isContinueBlocked }
        continueMediator.addSource(consentChecked) { continueMediator.value = isContinueBlocked }
        continueMediator.addSource(buttonEnabled) { continueMediator.value = isContinueBlocked }
    }
}
