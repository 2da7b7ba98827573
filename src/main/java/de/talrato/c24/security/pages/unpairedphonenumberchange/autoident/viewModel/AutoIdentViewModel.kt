/*
 * Drives the auto-ident start screen of the unpaired phone number change flow on top of
 * VideoIdentBaseViewModel. onCreate must run first: it reads the change UUID from the argument
 * bundle, publishes a title, two strings and the document types through state flows, and wires
 * observerMediator. navigateTo then records the click, checks camera permission, asks the use
 * case's repository to start the ident for that UUID and, when a response arrives, navigates to
 * the loading screen.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoident.viewModel

import android.app.Application
import android.os.Bundle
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
import de.talrato.c24.base.usecases.ConsentUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoident.AutoIdentFragmentArgsFactory
import de.talrato.c24.security.pages.videoident.VideoIdentBaseViewModel
import de.talrato.c24.security.usecases.CameraPermissionUseCase
import de.talrato.c24.security.usecases.LegalCommunicationUseCase
import de.talrato.c24.security.usecases.UnpairedPhoneNumberChangeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Most dependencies are only forwarded to the base class; the start use case and the two
 * navigators are kept as properties.
 */
class AutoIdentViewModel(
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
    acceptLegalDocumentUseCase: de.talrato.c24.base.usecases.LegalCommunicationUseCase,
    getSelfieShareDataConsentVersionUseCase: ConsentUseCase,
    private val startIdentUseCase: UnpairedPhoneNumberChangeUseCase,
    private val securityNavigationDelegate: SecurityNavigator,
    val navigationDelegate: AppNavigator,
) : VideoIdentBaseViewModel(
        app = app,
        hasCameraPermissionUseCase = hasCameraPermissionUseCase,
        businessHourRepository = businessHourRepository,
        supportInformationRepository = supportInformationRepository,
        timeSynchronizer = timeSynchronizer,
        calendarProvider = calendarProvider,
        textProvider = textProvider,
        promoCodeRepository = promoCodeRepository,
        pdfRepository = pdfRepository,
        getSelfieShareDataConsent = getSelfieShareDataConsent,
        acceptLegalDocument = acceptLegalDocumentUseCase,
        getSelfieShareDataConsentVersion = getSelfieShareDataConsentVersionUseCase,
    ) {
    /**
     * Set only in onCreate; reading it earlier, for example from navigateTo, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var unpairedPhoneNumberChangeUuid: String

    override val isSelfieIdentEnabled = true

    override var trackingScreen: String = "changePhoneNumberUnpairedAutoIdentStart"

    /**
     * Starts empty, and onCreate fills it with the text of R.string.auto_ident_information_title.
     * The shared flow is a read-only view that replays the latest value and skips equal
     * consecutive values.
     */
    val companyIdState = MutableStateFlow("")
    val companyIdFlow = companyIdState.asSharedFlow()

    val transactionIdState = MutableStateFlow("")
    val transactionIdFlow = transactionIdState.asSharedFlow()

    val documentTypesState = MutableStateFlow<List<AutoIdentDocumentType>>(emptyList())
    val documentTypesFlow = documentTypesState.asSharedFlow()

    val continueEnabledLiveData = MutableLiveData(true)

    /**
     * Recomputes canContinue whenever any of its three sources changes, but only while it has an
     * active observer.
     */
    val observerMediator = MediatorLiveData<Boolean>()

    /**
     * The bundle is parsed as navigation arguments, so a missing or null UUID throws
     * IllegalArgumentException before anything else is set up.
     */
    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        unpairedPhoneNumberChangeUuid =
            AutoIdentFragmentArgsFactory
                .fromBundle(savedInstanceState)
                .unpairedPhoneNumberChangeUuid

        continueEnabledLiveData.value = true

        titleResId.value = R.string.relegi_ident_terms_and_conditions
        companyIdState.value = textProvider.getString(R.string.auto_ident_information_title)
        transactionIdState.value = textProvider.getString(R.string.auto_ident_information_next)
        documentTypesState.value =
            listOf(
                AutoIdentDocumentType.AUTO_IDENT_ID_CARD,
                AutoIdentDocumentType.AUTO_IDENT_WIFI,
                AutoIdentDocumentType.AUTO_IDENT_SELFIE,
            )

        // All three sources share one recompute, so a change to any of them re-evaluates the full
        // condition.
        observerMediator.apply {
            addSource(continueEnabledLiveData) { value = canContinue() }
            addSource(consentChecked) { value = canContinue() }
            addSource(buttonEnabled) { value = canContinue() }
        }
    }

    override fun navigateTo(navigationDelegate: AppNavigator) {
        trackMatomoEvent(getTracker(), "changePhoneNumberUnpairedAutoIdentStart", "click", "buttonContinue")

        viewModelScope.launchSingleJob {
            try {
                // The finally block resets this to false on every exit: the early permission
                // return, a thrown exception or cancellation. postValue goes through the main
                // thread, so a quick true then false may deliver only false.
                contactSheetAvailable.postValue(true)
                // Without camera permission the ident is not started; the UI is notified instead
                if (!hasCameraPermissionUseCase.hasCameraPermission(app)) {
                    eventFlow.emit(Unit)
                    return@launchSingleJob
                }
                // A null response ends the job without navigating.
                val startIdentResponse = startIdentUseCase.repository.startIdent(unpairedPhoneNumberChangeUuid)

                // Inside run, unqualified names resolve on the response first and only then on the
                // view model.
                startIdentResponse?.run {
                    securityNavigationDelegate.navigateToUnpairedPhoneNumberChangeAutoIdentLoadingFragment(
                        companyId = companyId,
                        transactionId = transactionId,
                        externalId = externalId,
                        unpairedPhoneNumberChangeUuid = unpairedPhoneNumberChangeUuid,
                    )
                }
            } finally {
                contactSheetAvailable.postValue(false)
            }
        }
    }

    /**
     * A null value counts as false in both != true tests. If buttonEnabled is true, the result is
     * false. With buttonEnabled false and continueEnabled true, the result follows consentChecked
     * (true gives true, null gives false). With continueEnabled false, the result is true whatever
     * the consent.
     */
    private fun canContinue():
        Boolean =
        (buttonEnabled.value != true && (continueEnabledLiveData.value != true || consentChecked.value == true))
}
