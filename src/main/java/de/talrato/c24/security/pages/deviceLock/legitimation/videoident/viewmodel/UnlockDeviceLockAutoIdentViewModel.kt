/*
 * Drives the auto-ident start screen for unlocking a device lock from an unpaired phone, on top of
 * the shared video-ident view model. onCreate reads the unlock id from the fragment arguments,
 * fills the screen texts and ident methods, and wires _trigger so the button state is recomputed
 * when the terms, consent or out-of-hours flag change. navigateTo asks the device-lock use case to
 * start the ident and stores the response and phone number in fields. Only then does it open the
 * loading screen from those fields, so the start must finish before navigation reads them. A
 * thrown failure ends loading and is logged instead of navigating.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.savingsRules.selection.screen.logError
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.AcceptLegalDocumentUseCase
import de.talrato.c24.base.usecases.ConsentUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockCheckUseCase
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockIdentStartResponse
import de.talrato.c24.security.data.devicelock.usecases.GetUnpairedPhoneNumberUseCase
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.UnlockDeviceLockVideoIdentFragmentArgs
import de.talrato.c24.security.pages.videoident.VideoIdentBaseViewModel
import de.talrato.c24.security.usecases.CameraPermissionUseCase
import de.talrato.c24.security.usecases.LegalCommunicationUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UnlockDeviceLockAutoIdentViewModel(
    internal val startUnlockDeviceLockIdentUseCase: DeviceLockCheckUseCase,
    val navigationDelegate: AppNavigator,
    internal val getUnpairedPhoneNumberUseCase: GetUnpairedPhoneNumberUseCase,
    hasCameraPermissionUseCase: CameraPermissionUseCase,
    businessHourRepository: BusinessHoursChecker,
    supportInformationRepository: SupportInformationDataSource,
    timeSynchronizer: TimeProvider,
    app: Application,
    calendarProvider: DateProvider,
    textProvider: PluralStringResources,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    getSelfieShareDataConsentUseCase: LegalCommunicationUseCase,
    acceptLegalDocument: AcceptLegalDocumentUseCase,
    getSelfieShareDataConsentVersionUseCase: ConsentUseCase,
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
    getSelfieShareDataConsentUseCase,
    acceptLegalDocument,
    getSelfieShareDataConsentVersionUseCase
) {
    /**
     * A constant whose only use here is as the value of isSelfieIdentEnabled, so selfie ident is
     * always on for this screen.
     */
    private val trackingEnabled: Boolean = true

    override var trackingScreen: String = "unlockDeviceLockAutoidentStart"

    override val isSelfieIdentEnabled get() = trackingEnabled

    /**
     * Navigation goes through the constructor's AppNavigator by way of the qualified this@
     * reference, because the parameter of the same name shadows it.
     */
    override fun navigateTo(navigationDelegate: AppNavigator) {
        viewModelScope.launchSingleJob {
            try {
                // Suspends until the start request returns; a response of another type fails the
                // cast in startLegitimationFromUnpairedPhone and lands in the catch below.
                val response = startUnlockDeviceLockIdentUseCase.startLegitimationFromUnpairedPhone()

                // A null response or a false result leaves the screen as it is and shows no error;
                // only a successful start navigates.
                if (response != null && response.result) {
                    this@UnlockDeviceLockAutoIdentViewModel.navigationDelegate.navigateFromDeepLink(response.deviceUnlockUuid)
                }
            } catch (e: Exception) {
                handleException(e, this)
            }
        }
    }

    /** The base's out-of-support-hours flag ([buttonEnabled]), which disables the unlock button. */
    val isButtonDisabled get() = buttonEnabled

    /** The unlock ident started by [startLegitimationFromUnpairedPhone], and the phone number it was started for. */
    private var identStartResponse: UnlockDeviceLockIdentStartResponse? = null
    /**
     * Empty until a start runs. It is also empty if the unpaired phone number use case returns
     * null, and that empty string then goes to both the start request and the loading screen.
     */
    private var identPhoneNumber: String = ""

    /**
     * Starts the ident of the device unlock [legitimationId] for the unpaired phone's number, with
     * the consent given on this screen (the unlock ident start request, as [StartUnlockIdentSuspend]).
     */
    private suspend fun DeviceLockCheckUseCase.startLegitimationFromUnpairedPhone(): UnlockDeviceLockIdentStartResponse? {
        // Stored before the request so that the navigation afterwards reads the same number that
        // was sent.
        identPhoneNumber = getUnpairedPhoneNumberUseCase().orEmpty()
        // A null consentChecked value counts as no consent. legitimationId is lateinit and throws
        // if onCreate has not set it yet.
        val response = unlockDeviceLockRepository.startUnlockIdent(
            legitimationId,
            identPhoneNumber,
            consentChecked.value == true,
        ) as UnlockDeviceLockIdentStartResponse?
        identStartResponse = response
        return response
    }

    /** Opens the ident loading screen of the unlock [deviceUnlockUuid] with the started ident. */
    private fun AppNavigator.navigateFromDeepLink(deviceUnlockUuid: String) {
        // With no stored start response this does nothing, so it relies on
        // startLegitimationFromUnpairedPhone having run first in the same job.
        identStartResponse?.let { response ->
            navigateToUnlockDeviceVideoIdentLoadingFragment(
                deviceUnlockUuid = deviceUnlockUuid,
                phoneNumber = identPhoneNumber,
                companyId = response.companyId,
                transactionId = response.transactionId,
                externalId = response.externalId,
                provider = response.provider,
            )
        }
    }

    /**
     * A failed unlock start (thrown in the job of [scope]) is logged under this view model's name;
     * the screen stays, with loading ended.
     */
    private fun handleException(exception: Exception, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        // Ends loading. The failure is only logged and is not shown on screen.
        isLoading.value = false
        logError("unlock ident start failed: ${exception.message}")
    }

    /** The back-press confirmation's way out: to the onboarding ([NavigateToOnboardingSuspend]). */
    suspend fun navigateToOnboarding(coroutineScope: CoroutineScope) =
        NavigateToOnboardingSuspend(this).invoke(coroutineScope)

    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title

    private val _nextLabel = MutableStateFlow("")
    val nextLabel: StateFlow<String> = _nextLabel

    /**
     * Empty until onCreate fills it with three document types in a fixed order.
     */
    val _identMethods: MutableStateFlow<List<AutoIdentDocumentType>> = MutableStateFlow(emptyList())

    /**
     * Set in onCreate, where an absent deviceUnlockUuid argument becomes the empty string. It must
     * be set before any start request reads it.
     */
    lateinit var legitimationId: String

    /**
     * Starts true and is set to true again in onCreate.
     */
    val _isTermsChecked: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isTermsChecked: StateFlow<Boolean> = _isTermsChecked

    /**
     * Holds the latest result of isUnlockButtonEnabled, recomputed in full on each source update.
     */
    val _trigger: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * Disabled while the button is flagged as disabled; when the terms are checked,
     * the consent has to be given as well.
     */
    fun isUnlockButtonEnabled(): Boolean {
        // Trace: flag false, terms checked and consent null gives false. Flag false with terms
        // unchecked gives true whatever the consent. Flag true always gives false.
        return if (isButtonDisabled.value == true) {
            false
        } else if (!isTermsChecked.value) {
            true
        } else consentChecked.value ?: false
    }

    override fun onCreate(bundle: Bundle) {
        // Base setup runs first; the fields below are then filled from the bundle and resources.
        super.onCreate(bundle)
        legitimationId = UnlockDeviceLockVideoIdentFragmentArgs.fromBundle(bundle).deviceUnlockUuid.orEmpty()
        _isTermsChecked.value = true
        titleResId.value = R.string.relegi_ident_terms_and_conditions
        _title.value = app.getString(R.string.auto_ident_information_title)
        _nextLabel.value = app.getString(R.string.auto_ident_information_next)
        _identMethods.value = listOf(
            AutoIdentDocumentType.AUTO_IDENT_ID_CARD,
            AutoIdentDocumentType.AUTO_IDENT_WIFI,
            AutoIdentDocumentType.AUTO_IDENT_SELFIE,
        )
        // All three hooks call the same check, so the button state follows the terms, the consent
        // and the out-of-hours flag, whichever of them changed.
        _trigger.observeWithSource(_isTermsChecked.asLiveData()) {
            _trigger.value = isUnlockButtonEnabled()
        }
        _trigger.observeWithSource(consentChecked) {
            _trigger.value = isUnlockButtonEnabled()
        }
        _trigger.observeWithSource(isButtonDisabled) {
            _trigger.value = isUnlockButtonEnabled()
        }
    }
}
