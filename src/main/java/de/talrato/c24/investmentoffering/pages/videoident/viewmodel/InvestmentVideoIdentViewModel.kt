/*
 * Drives the investment video-ident intro screen: it sets the title and carousel pages, gates the
 * next button on consent and request state, and starts the ident. onCreate must run first, because
 * it reads offerId from the arguments bundle into entryPoint, which navigateTo later passes to
 * both the start use case and the navigator. buttonEnabled from the base class marks a running
 * start, since navigateTo sets it to true. Both mediators listen to buttonEnabled: combinedState
 * recomputes isStartAllowed together with consentChecked, and settingsState copies the value into
 * isProcessingRequest.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.ConsentUseCase
import de.talrato.c24.base.usecases.LegalCommunicationUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.videoident.VideoIdentIntroFragmentArgs
import de.talrato.c24.investmentoffering.pages.videoident.data.VideoIdentCarouselViewPagerState
import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingRelegiUseCase
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType
import de.talrato.c24.security.pages.videoident.VideoIdentBaseViewModel
import de.talrato.c24.security.usecases.CameraPermissionUseCase
import de.talrato.c24.security.usecases.SelfieShareDataConsentUseCase

class InvestmentVideoIdentViewModel(
    internal val investmentNavigationDelegate: InvestmentOfferingNavigator,
    private val videoIdentStartUsecase: InvestmentOfferingRelegiUseCase,
    textProvider: PluralStringResources,
    hasCameraPermissionUseCase: CameraPermissionUseCase,
    app: Application,
    businessHourRepository: BusinessHoursChecker,
    supportInformationRepository: SupportInformationDataSource,
    timeSynchronizer: TimeProvider,
    calendarProvider: DateProvider,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    getSelfieShareDataConsentUseCase: SelfieShareDataConsentUseCase,
    acceptLegalDocument: LegalCommunicationUseCase,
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
        getSelfieShareDataConsentVersionUseCase,
    ) {
    /**
     * Set only in onCreate, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var entryPoint: String

    override var trackingScreen: String = "1ClickInvestmentRelegiVideoIdent"

    /**
     * Emits the carousel settings once in onCreate. Its buttonEnabled source only mirrors into
     * isProcessingRequest, and MediatorLiveData forwards source changes only while it has an
     * active observer.
     */
    internal val settingsState = MediatorLiveData<VideoIdentCarouselViewPagerState>()

    /**
     * Holds isStartAllowed, recomputed on every change of buttonEnabled or consentChecked once
     * onCreate has added both sources.
     */
    internal val combinedState: MediatorLiveData<Boolean> = MediatorLiveData()

    internal val videoIdentSettings = VideoIdentCarouselViewPagerState()

    /** The last request state copied from buttonEnabled: true while an ident start runs. */
    internal var isProcessingRequest: Boolean = false

    init {
        settingsState.addSource(buttonEnabled) {
            // A null value leaves isProcessingRequest unchanged.
            buttonEnabled.value?.let {
                isProcessingRequest = it
            }
        }
    }

    override fun navigateTo(navigationDelegate: AppNavigator) {
        viewModelScope.launchSingleJob {
            // Starts only when no start is marked as running; true or null skip the block, so a
            // second tap during a running start does nothing.
            if (buttonEnabled.value == false) {
                buttonEnabled.value = true
                val videoIdentStarted = videoIdentStartUsecase.start(entryPoint)

                // On success the loading screen opens with the same entry point; on failure the
                // flow pops back to the LegiSelection fragment.
                if (videoIdentStarted) {
                    investmentNavigationDelegate.navigateToVideoIdentLoadingFragment(entryPoint)
                } else {
                    investmentNavigationDelegate.popUpToLegiSelectionFragment()
                }
            }
        }
    }

    /**
     * For example, buttonEnabled false and consentChecked true give true; a null in either gives
     * false, since null equals neither Boolean.
     */
    val isStartAllowed: Boolean
        get() = buttonEnabled.value == false && consentChecked.value == true

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)

        val args = VideoIdentIntroFragmentArgs.fromBundle(savedInstanceState)
        entryPoint = args.offerId

        titleResId.value = R.string.video_ident_terms_and_conditions

        combinedState.addSource(buttonEnabled) {
            disableOrEnableButtonBasedOnRequestStateAndConsent()
        }
        combinedState.addSource(consentChecked) {
            disableOrEnableButtonBasedOnRequestStateAndConsent()
        }

        // The carousel shows these three pages in the listed order.
        videoIdentSettings.viewPagerList =
            listOf(
                AutoIdentDocumentType.VIDEO_IDENT_ID_CARD_NEW,
                AutoIdentDocumentType.VIDEO_IDENT_WIFI,
                AutoIdentDocumentType.VIDEO_IDENT_CALL,
            )

        settingsState.value = videoIdentSettings
    }

    /** The next button may be used only while no request runs and the consent is checked. */
    private fun disableOrEnableButtonBasedOnRequestStateAndConsent() {
        combinedState.value = isStartAllowed
    }
}
