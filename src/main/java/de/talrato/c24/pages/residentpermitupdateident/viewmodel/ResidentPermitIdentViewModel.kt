/*
 * Drives the resident permit ident info screen on top of the shared video ident view model, fixing
 * the flow to the IdnowAutoident provider and a two-entry list of document types. onCreate fills
 * the title, button text, provider and terms text, then wires two mediators: navigationMediator
 * follows the inherited buttonEnabled and the provider, and proceedMediator recomputes canProceed
 * whenever navigationMediator, consentChecked or buttonEnabled changes. navigateTo hands the
 * actual start to the inherited startIdent. Until onCreate has run, the mediators and the screen
 * texts hold no value.
 */
package de.talrato.c24.pages.residentpermitupdateident.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.ConsentUseCase
import de.talrato.c24.base.usecases.LegalCommunicationUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType
import de.talrato.c24.security.pages.videoident.VideoIdentBaseViewModel
import de.talrato.c24.security.usecases.CameraPermissionUseCase
import de.talrato.c24.security.usecases.GetSelfieShareDataConsentUseCase
import de.talrato.c24.signup.usecase.AccountIdentComponent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.c24.bankapp.R

class ResidentPermitIdentViewModel(
    textProvider: PluralStringResources,
    internal val startIdentForResidentPermitUseCase: AccountIdentComponent,
    hasCameraPermissionUseCase: CameraPermissionUseCase,
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    businessHourRepository: BusinessHoursChecker,
    supportInformationRepository: SupportInformationDataSource,
    timeSynchronizer: TimeProvider,
    calendarProvider: DateProvider,
    pdfRepository: PdfDataSource,
    getSelfieShareDataConsentUseCase: GetSelfieShareDataConsentUseCase,
    acceptLegalDocument: de.talrato.c24.base.usecases.LegalCommunicationUseCase,
    getSelfieShareDataConsentVersionUseCase: ConsentUseCase
) : VideoIdentBaseViewModel(
    app, hasCameraPermissionUseCase, businessHourRepository, supportInformationRepository, timeSynchronizer, calendarProvider, textProvider, promoCodeRepository, pdfRepository,
    getSelfieShareDataConsentUseCase, acceptLegalDocument, getSelfieShareDataConsentVersionUseCase
) {

    /**
     * Replaces the base view model's screen name for this flow.
     */
    override var trackingScreen: String = "eATAutoIdentInfo"
    override val isSelfieIdentEnabled = true

    /** Set when this flow is fixed to the auto-ident provider. */
    val isAutoIdent = MutableLiveData<Boolean>()

    /**
     * The backing fields are private, but each public property hands out the same MutableLiveData
     * instance, so anyone holding it can also write to it.
     */
    private val titleLiveData = MutableLiveData<String>()
    val title: MutableLiveData<String> = titleLiveData

    private val nextButtonTextLiveData = MutableLiveData<String>()
    val nextButtonText: MutableLiveData<String> = nextButtonTextLiveData

    private val identMethodsMutable = MutableLiveData<List<AutoIdentDocumentType>>()
    val identMethods: MutableLiveData<List<AutoIdentDocumentType>> = identMethodsMutable

    /**
     * Set once in onCreate; its source in navigationMediator emits true whenever it holds a
     * non-null value.
     */
    private val startProviderLiveData = MutableLiveData<IdentStartProvidersEnum>()

    /** The provider this flow starts with, as the provider observers read it. */
    val selectedProvider: MutableLiveData<IdentStartProvidersEnum> get() = startProviderLiveData

    /** Whether the selected provider's extra option (the selfie ident consent) is offered. */
    val providerOptionVisible = MutableLiveData<Boolean>()

    /**
     * Holds whichever of its two sources emitted last: buttonEnabled being true, or a provider
     * being set. So after the provider is set, a later buttonEnabled of false or null turns it
     * false again.
     */
    val navigationMediator: MediatorLiveData<Boolean> = MediatorLiveData()

    // Re-evaluated whenever the navigation state, the consent or the button state changes
    val proceedMediator: MediatorLiveData<Boolean> = MediatorLiveData()

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)

        isAutoIdent.value = true
        startProviderLiveData.value = IdentStartProvidersEnum.IdnowAutoident
        // The texts are looked up once here; nothing in this class refreshes them later.
        titleLiveData.value = textProvider.getString(R.string.video_ident_resident_permit_information_title)
        nextButtonTextLiveData.value = textProvider.getString(R.string.video_ident_resident_permit_information_next)
        // Fixed order: the ID card entry first, then the WIFI entry; observers of identMethods get
        // exactly these two.
        identMethodsMutable.value = listOf(
            AutoIdentDocumentType.RESIDENT_PERMIT_VIDEO_IDENT_ID_CARD,
            AutoIdentDocumentType.RESIDENT_PERMIT_VIDEO_IDENT_WIFI
        )

        // termsAndConditionsText is inherited; here it receives a string resource id, not resolved
        // text.
        termsAndConditionsText.value = R.string.auto_ident_terms_and_conditions

        navigationMediator.observeWithSource(buttonEnabled) {
            navigationMediator.value = it == true
        }
        // Uses the live value instead of the lambda argument; the result depends only on whether a
        // provider is set.
        navigationMediator.observeWithSource(startProviderLiveData) {
            navigationMediator.value = startProviderLiveData.value != null
        }
        // All three sources recompute the same getter, so the order in which they fire doesn't
        // matter: each emission reads the current values of all inputs.
        proceedMediator.observeWithSource(navigationMediator) {
            proceedMediator.value = canProceed
        }
        proceedMediator.observeWithSource(consentChecked) {
            proceedMediator.value = canProceed
        }
        proceedMediator.observeWithSource(buttonEnabled) {
            proceedMediator.value = canProceed
        }
    }

    /**
     * Starts the auto ident (see startIdent): without camera permission the screen is asked for
     * it; a successful start opens the loading screen, which runs the ident SDK.
     */
    override fun navigateTo(navigationDelegate: AppNavigator) {
        viewModelScope.launchSingleJob {
            startIdent(this@ResidentPermitIdentViewModel, navigationDelegate)
        }
    }

    /**
     * Decided in order: buttonEnabled true yields false; otherwise a navigationMediator that isn't
     * true yields true; otherwise the consent box decides. Example: buttonEnabled false,
     * navigationMediator true and consentChecked false give false; checking the consent makes it
     * true.
     */
    val canProceed: Boolean
        get() {
            return if (buttonEnabled.value == true) {
                false
            } else if (navigationMediator.value != true) {
                true
            } else {
                consentChecked.value == true
            }
        }
}
