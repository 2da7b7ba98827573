/*
 * Drives the screen that starts a resident-permit video ident for an investment offer, building on
 * the video-ident base view model. onCreate must run first: it reads the offer id from the
 * fragment arguments, fills the title, button text and two ident document types, and wires the
 * mediator to the can-start, consent and button-enabled flags. When the user starts, navigateTo
 * sends the offer id and consent to the backend and passes the returned ids to the loading screen,
 * with the shared loading flag set around the call.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.first.viewModel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.first.ResidentPermitInfoFragmentArgs
import de.talrato.c24.investmentoffering.usecases.ResidentPermitLegiStatusUseCase
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType
import de.talrato.c24.security.pages.videoident.VideoIdentBaseViewModel
import de.talrato.c24.security.usecases.CameraPermissionUseCase
import de.talrato.c24.security.usecases.LegalCommunicationUseCase

class ResidentPermitInfoViewModel(
    private val startResidentPermitForInvestmentUseCase: ResidentPermitLegiStatusUseCase,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
    hasCameraPermissionUseCase: CameraPermissionUseCase,
    textProvider: PluralStringResources,
    businessHourRepository: BusinessHoursChecker,
    supportInformationRepository: SupportInformationDataSource,
    timeSynchronizer: TimeProvider,
    app: Application,
    calendarProvider: DateProvider,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    getSelfieShareDataConsentUseCase: LegalCommunicationUseCase,
    acceptLegalDocument: de.talrato.c24.base.usecases.LegalCommunicationUseCase,
    getSelfieShareDataConsentVersionUseCase: de.talrato.c24.base.usecases.ConsentUseCase,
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
){
    /**
     * Stays null until onCreate reads it from the arguments; while null, navigateTo logs an error
     * instead of starting.
     */
    var offerId: String? = null
    override var trackingScreen: String = "1ClickInvestmentRelegiResidentPermit"
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title
    private val _nextButtonText = MutableLiveData<String>()
    val nextButtonText: LiveData<String> = _nextButtonText
    private val _identMethods = MutableLiveData<List<AutoIdentDocumentType>>()
    val identMethods: LiveData<List<AutoIdentDocumentType>> = _identMethods
    private val _canStart = MutableLiveData(true)
    /** The can-start flag under the name the fragment observes it by. */
    internal val mutableCanStart: MutableLiveData<Boolean> get() = _canStart

    /**
     * Holds the result of isStartEnabled. It has no value until one of its sources emits, and like
     * any MediatorLiveData it only recomputes while it has an active observer.
     */
    val mediator = MediatorLiveData<Boolean>()

    override val isSelfieIdentEnabled: Boolean = true

    override fun navigateTo(navigationDelegate: AppNavigator) {
        // The click is tracked before the request starts, so it is recorded even when starting
        // fails.
        tracker.trackMatomoEvent("1ClickInvestmentRelegiResidentPermit", "click", "relegiResidentPermitStartClicked")
        viewModelScope.launchSingleJob {
            try {
                loadingState.postValue(true)
                // The property is copied into a local so the null checks below smart-cast, and the
                // request and the navigation use the same value.
                val offerId = offerId
                val response = if (offerId != null) {
                    // A null consent value counts as not consented.
                    startResidentPermitForInvestmentUseCase.repository.startResidentPermit(offerId, consentChecked.value == true)
                } else {
                    null
                }
                if (offerId != null && response != null) {
                    // The backend response supplies the company, transaction and external ids that
                    // the loading screen needs; the offer id is passed on unchanged.
                    this@ResidentPermitInfoViewModel.investmentOfferingNavigationDelegate.navigateToInvestmentOfferingResidentPermitLoading(
                        response.companyId,
                        response.transactionId,
                        response.externalId,
                        offerId
                    )
                } else {
                    // Reached when either offerId or the response is null; no navigation happens
                    // and the user stays on this screen.
                    this@ResidentPermitInfoViewModel.logToCrashReporting(
                        "offerId is null in [ResidentPermitInfoViewModel] so can't start ResidentPermitIdent",
                        CrashReportLevel.ERROR
                    )
                }
            } finally {
                // Placed in finally so the loading indicator is cleared even when the request
                // throws.
                loadingState.postValue(false)
            }
        }
    }

    // Derived from buttonEnabled, _canStart and consentChecked; recomputed by the mediator.
    fun isStartEnabled(): Boolean {
        // Branches are checked in order and the first match wins. With buttonEnabled true the
        // result is false whatever the other flags hold. Otherwise a false or unset _canStart
        // gives true, and only then does consent decide.
        return when {
            buttonEnabled.value == true -> false
            _canStart.value != true -> true
            else -> consentChecked.value == true
        }
    }

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        offerId = ResidentPermitInfoFragmentArgs.fromBundle(arguments).offerId
        // Set again here so each onCreate starts from an enabled state.
        _canStart.value = true
        titleResId.value = R.string.relegi_ident_terms_and_conditions
        _title.value = app.getString(R.string.auto_ident_information_title)
        _nextButtonText.value = app.getString(R.string.auto_ident_information_next)
        _identMethods.value =
            listOf(AutoIdentDocumentType.RESIDENT_PERMIT_VIDEO_IDENT_ID_CARD,AutoIdentDocumentType.RESIDENT_PERMIT_VIDEO_IDENT_WIFI)


        // addSource throws if a source is added again with a different observer, and each lambda
        // here is a new observer, so onCreate must run only once per instance.
        mediator.addSource(_canStart) { mediator.value = isStartEnabled() }
        mediator.addSource(consentChecked) { mediator.value = isStartEnabled() }
        mediator.addSource(buttonEnabled) { mediator.value = isStartEnabled() }
    }
}
