/*
 * Holds the state that video-ident screens observe: LiveData and flows for loading, the wait text,
 * the wait flag and consent. It decides whether a selfie share-data consent is still pending, and
 * keeps the support-hours wait text and wait flag in step with the support information. onCreate
 * starts the consent check and a support-information refresh in viewModelScope. It also subscribes
 * to observeData, so each emitted value replaces supportInformation and calls refreshWaitState.
 * consentFlow holds whether consent is still needed, and a true value clears consentChecked.
 * Subclasses supply navigateTo and may override isSelfieIdentEnabled, which both the wait flag and
 * the consent check read.
 */
package de.talrato.c24.security.pages.videoident

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.exceptions.AppException
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.generic.accountCreation.viewmodel.BaseAccountCreationViewModel
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.security.usecases.CameraPermissionUseCase
import de.talrato.c24.security.usecases.LegalCommunicationUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.get

@Suppress("LongParameterList")
abstract class VideoIdentBaseViewModel(
    app: Application,
    val hasCameraPermissionUseCase: CameraPermissionUseCase,
    val businessHourRepository: BusinessHoursChecker,
    val supportInformationRepository: SupportInformationDataSource,
    protected val timeSynchronizer: TimeProvider,
    protected val calendarProvider: DateProvider,
    val textProvider: PluralStringResources,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    private val getSelfieShareDataConsent: LegalCommunicationUseCase,
    protected val acceptLegalDocument: de.talrato.c24.base.usecases.AcceptLegalDocumentUseCase,
    protected val getSelfieShareDataConsentVersion: de.talrato.c24.base.usecases.ConsentUseCase,
) : BaseAccountCreationViewModel(
    app,
    promoCodeRepository,
    pdfRepository,
) {

    /**
     * Assigned once in init. It is true only when AutoIdent is neither visible nor blocked; for
     * example, visible=false and blocked=false give true, and either one set to true gives false.
     */
    val isVideoIdentEnabled: Boolean
    protected val pdfRepositoryField: PdfDataSource = pdfRepository
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    protected val waitExplanation: MutableLiveData<String> = MutableLiveData()
    val buttonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val isVisible: MutableLiveData<Boolean> = MutableLiveData()
    protected val titleResId: MutableLiveData<Int> = MutableLiveData(R.string.video_ident_terms_and_conditions)
    val consentChecked: MutableLiveData<Boolean> = MutableLiveData(false)
    val consentCheckedState: MutableLiveData<Boolean> = MutableLiveData(false)
    val eventFlow: MutableSharedFlow<Unit> =
        MutableSharedFlow<Unit>()
    protected val consentFlow = MutableStateFlow(false)
    /**
     * Starts at the data source's default value so refreshWaitState has data before the first
     * emission. It is replaced on every observeData emission.
     */
    var supportInformation = supportInformationRepository.defaultValue

    /* The video-ident screen's names for the state above */

    /** True while the consent check or a PDF fetch runs: the screen shows only its progress bar. */
    val screenLoading get() = consentCheckedState
    val nextButtonLoading get() = loadingState
    /** The support-hours wait text. */
    val outOfBusinessHoursText get() = waitExplanation
    val termsAndConditionsText get() = titleResId
    /**
     * Read-only view of consentFlow, where true means the share-data consent still has to be
     * given.
     */
    val sharedConsentFlow = consentFlow.asStateFlow()

    /** The camera permission requests: [eventFlow], which the view models emit to when the camera permission is missing. */
    val cameraPermissionRequest get() = eventFlow

    /** Outside the support hours the wait information is shown (the same flag as buttonEnabled). */
    val waitInformationVisible get() = buttonEnabled

    /** The state of the push reminder switch. */
    val pushOptionChecked: MutableLiveData<Boolean> = MutableLiveData()

    /** The terms checkbox sets consentChecked, which the next-button state reads. */
    fun onTermsAndConditionsChecked(isChecked: Boolean) {
        consentChecked.value = isChecked
    }

    /** Sends the accepted selfie-ident share-data consent with the stored consent version. */
    suspend fun acceptShareDataConsent(): Boolean =
        acceptLegalDocument("idnow", "idnow_selfieident_training", getSelfieShareDataConsentVersion().toString(), true)

    init {
        // get() comes from org.koin.core.component and resolves the repository through Koin, which
        // needs this class to be a KoinComponent.
        val appConfigRepository = get<AppConfigRepository>()
        isVideoIdentEnabled = !appConfigRepository.isFeatureVisible(FeatureEnum.AutoIdent) &&
            !appConfigRepository.isFeatureBlocked(FeatureEnum.AutoIdent)
    }

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)

        // The consent check and the refresh run as separate coroutines, so neither waits for the
        // other and their finishing order is not fixed.
        viewModelScope.launch {
            checkSelfieConsent()
        }

        viewModelScope.launch {
            supportInformationRepository.refresh()
        }

        // Because refreshWaitState is driven by this collector, it runs once per emitted value and
        // not when refresh() returns.
        supportInformationRepository.observeData()
            .onEach {
                supportInformation = it
                refreshWaitState()
            }
            .launchIn(viewModelScope)

        // A pending consent in consentFlow clears the terms checkbox; it never ticks it. Being a
        // StateFlow, the current value arrives first.
        viewModelScope.launch {
            sharedConsentFlow.collect { if (it) consentChecked.value = false }
        }
    }

    final override fun onCutoffPassed() {
    }

    /**
     * An active public holiday's hours replace the daily hours. For example, a holiday running
     * from 10:00 until 14:00 sets cutoffTime to 10:00, and the text comes from the holiday's
     * buildInformationText. With no holiday, the base string is formatted with the daily from and
     * until times.
     */
    fun refreshWaitState() {
        isLoading.value = true
        try {
            val publicHoliday = supportInformation.legiActivePublicHoliday
            cutoffTime = publicHoliday?.supportPublicHolidayTimeFrom
                ?: supportInformation.legiSupportDailyFrom
            val cutoffTimeUntil = publicHoliday?.supportPublicHolidayTimeUntil
                ?: supportInformation.legiSupportDailyUntil
            // True only when support is not currently active and at least one of selfie-ident or
            // video-ident is off. For example, support inactive with selfie-ident off gives true,
            // while support active gives false whatever the flags are.
            buttonEnabled.value =
                !supportInformation.legiCurrentlyActive && (!isSelfieIdentEnabled || !isVideoIdentEnabled)

            waitExplanation.value = publicHoliday?.buildInformationText(
                textProvider = textProvider,
                calendarProvider = calendarProvider,
                timeSynchronizer = timeSynchronizer,
            ) ?: textProvider.getFormattedString(
                R.string.video_ident_wait_explanation_base,
                cutoffTime,
                cutoffTimeUntil,
            )

            buttonEnabled.value =
                !supportInformation.legiCurrentlyActive &&
                    (!isSelfieIdentEnabled || !isVideoIdentEnabled)
        } finally {
            // isLoading is reset even if a getter or the formatting throws. The exception then
            // reaches the observeData collector.
            isLoading.value = false
        }
    }

    abstract fun navigateTo(navigator: AppNavigator)

    /**
     * With this default of false, checkSelfieConsent never takes its first early return, and
     * buttonEnabled reduces to !legiCurrentlyActive.
     */
    protected open val isSelfieIdentEnabled: Boolean
        get() = false

    /**
     * Emits false (no consent needed) in two cases: when AutoIdent is neither visible nor blocked
     * and selfie-ident is enabled, or when ConsentDataLegi is visible or blocked. Otherwise it
     * fetches the stored consent and emits true if that consent is not accepted.
     */
    internal suspend fun checkSelfieConsent() {
        val appConfigRepository = get<AppConfigRepository>()
        if (!appConfigRepository.isFeatureVisible(FeatureEnum.AutoIdent) &&
            !appConfigRepository.isFeatureBlocked(FeatureEnum.AutoIdent) &&
            isSelfieIdentEnabled
        ) {
            consentFlow.emit(false)
            return
        }

        val consentConfigRepository = get<AppConfigRepository>()
        if (consentConfigRepository.isFeatureVisible(FeatureEnum.ConsentDataLegi) ||
            consentConfigRepository.isFeatureBlocked(FeatureEnum.ConsentDataLegi)
        ) {
            consentFlow.emit(false)
            return
        }

        @Suppress("TooGenericExceptionCaught")
        try {
            val consent =
                getSelfieShareDataConsent.legalCommunicationRepository.fetchConsent("idnow_selfieident_training")
                    ?: return
            consentFlow.emit(!consent.isAccepted)
        } catch (e: AppException) {
            // A failed fetch counts as consent still needed. Exceptions other than AppException
            // propagate out of the launched coroutine.
            consentFlow.emit(true)
        }
    }
}
