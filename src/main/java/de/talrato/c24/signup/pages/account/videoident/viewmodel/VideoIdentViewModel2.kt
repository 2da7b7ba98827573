/*
 * Drives the account-creation video-ident screen on top of VideoIdentBaseViewModel, adding the
 * ident carousel, the joint-account banner and bottom sheet, and the start-ident check. onCreate
 * must run first: it reads the navigation arguments, ties bannerState to buttonEnabled and
 * consentChecked, and then picks the three carousel pages, after a suspending lookup, from whether
 * the sign-up has a joint account. The carousel lives in one mutable videoIdentOptions object that
 * combinedState republishes whenever its list is replaced or buttonEnabled emits.
 */
package de.talrato.c24.signup.pages.account.videoident.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addLiveDataSource
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.AcceptLegalDocumentUseCase
import de.talrato.c24.base.usecases.ConsentUseCase
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationListener
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetListener
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetUiState
import de.talrato.c24.security.pages.videoident.VideoIdentBaseViewModel
import de.talrato.c24.security.usecases.CameraPermissionUseCase
import de.talrato.c24.security.usecases.LegalCommunicationUseCase
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import de.talrato.c24.signup.pages.account.videoident.data.VideoIdentCarouselViewPagerState
import de.talrato.c24.signup.pages.account.videoident.AccountVideoIdentFragmentArgs

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VideoIdentViewModel2(
    val accountIdentRepository: VideoIdentRepository,
    val userRepository: AccountRepository,
    textProvider: PluralStringResources,
    val shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    val pdfNavigationHandler: PdfDocumentLoader,

    hasCameraPermissionUseCase: CameraPermissionUseCase,
    app: Application,
    businessHourRepository: BusinessHoursChecker,
    supportInformationRepository: SupportInformationDataSource,
    timeSynchronizer: TimeProvider,
    calendarProvider: DateProvider,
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
),
    AccountCreationListener,
    JointAccountBottomSheetListener {

    val navigationEvents = MutableLiveData<Any>()
    /**
     * Always holds the same videoIdentOptions instance. LiveData.setValue notifies observers even
     * when the reference is unchanged, so replacing viewPagerList and then reassigning the value
     * is enough to refresh the carousel.
     */
    val combinedState = MediatorLiveData<VideoIdentCarouselViewPagerState>()
    /**
     * Mirrors canStartIdent and is recomputed whenever buttonEnabled or consentChecked changes. It
     * has no value until the first recomputation.
     */
    val bannerState = MediatorLiveData<Boolean>()

    val navigationFlow = MutableSharedFlow<Unit>()
    /**
     * Emitted on every resume. With no replay or buffer, an emission made while nothing collects
     * is dropped, not queued.
     */
    private val resultFlow = MutableSharedFlow<Unit>()

    /** Whether the joint-account banner is shown; emitTrueCoroutine and emitFalseCoroutine drive it. */
    internal val _bannerVisibleFlow = MutableSharedFlow<Boolean>()
    val bannerContent: SharedFlow<Boolean> = _bannerVisibleFlow.asSharedFlow()

    val jointAccountBottomSheetState =
        MutableStateFlow(JointAccountBottomSheetUiState())
    val promoCodeSheetState: StateFlow<JointAccountBottomSheetUiState> =
        jointAccountBottomSheetState.asStateFlow()

    override var trackingScreen: String = "accountCreationVideoIdent2"
    private var goBackToProgressScreen: Boolean = false

    /**
     * One shared instance: updateVideoIdentOptions replaces its list in place instead of creating
     * a new state.
     */
    val videoIdentOptions = VideoIdentCarouselViewPagerState()

    init {
        // Each buttonEnabled change republishes the current options, so observers of combinedState
        // also update when the button state flips.
        combinedState.addSource(buttonEnabled) {
            combinedState.value = videoIdentOptions
        }
    }

    /**
     * Opens the joint-account sheet only when the use case reports true. Otherwise the sheet state
     * is left unchanged, so a sheet that is already shown is not closed here.
     */
    override fun onDismiss() {
        viewModelScope.launch {
            if (shouldShowJointAccountBannerUseCase()) {
                jointAccountBottomSheetState.value = JointAccountBottomSheetUiState(true)
            }
        }
    }

    /**
     * Both comparisons are null-safe, so a null value gives false. For example, buttonEnabled
     * false with consentChecked true gives true, while a consentChecked of false or null gives
     * false.
     */
    fun canStartIdent() = buttonEnabled.value == false && consentChecked.value == true

    /**
     * The check runs inside the launched coroutine, so it uses the state at the time the job runs.
     * If the check fails, nothing starts and no feedback is given.
     */
    override fun navigateTo(navigationDelegate: AppNavigator) {
        viewModelScope.launchSingleJob {
            if (canStartIdent()) {
                startIdentCoroutine(navigationDelegate)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        termsAndConditionsText.value = R.string.video_ident_terms_and_conditions
        // canStartIdent reads both values, so the same recomputation is attached to each, and a
        // change to either one refreshes bannerState.
        addLiveDataSource(bannerState, buttonEnabled) {
            bannerState.value = canStartIdent()
        }

        addLiveDataSource(bannerState, consentChecked) {
            bannerState.value = canStartIdent()
        }

        val initialRunArguments = AccountVideoIdentFragmentArgs.fromBundle(savedInstanceState)
        goBackToProgressScreen = initialRunArguments.goBackToProgressScreen

        // The lookup suspends, so the carousel keeps the list videoIdentOptions started with until
        // the lookup returns and that list is replaced.
        viewModelScope.launch {
            // The account is joint when a joint account id is stored for the sign-up.
            val isAccountJoint = shouldShowJointAccountBannerUseCase.hasJointAccount()
            updateVideoIdentOptions(isAccountJoint)
        }
    }

    override fun onResumed() {
        super.onResumed()
        viewModelScope.launch {
            resultFlow.emit(Unit)
        }
    }

    /**
     * Both branches give three pages ending with WIFI and CALL, and only the first page differs: a
     * joint account gets VIDEO_IDENT_RESIDENCE_PERMIT, any other account gets VIDEO_IDENT_ID_CARD.
     * Setting combinedState.value needs the main thread, which viewModelScope provides.
     */
    fun updateVideoIdentOptions(isAccountJoint: Boolean) {
        videoIdentOptions.viewPagerList = if (isAccountJoint) {
            listOf(
                AutoIdentDocumentType.VIDEO_IDENT_RESIDENCE_PERMIT,
                AutoIdentDocumentType.VIDEO_IDENT_WIFI,
                AutoIdentDocumentType.VIDEO_IDENT_CALL
            )
        } else {
            listOf(
                AutoIdentDocumentType.VIDEO_IDENT_ID_CARD,
                AutoIdentDocumentType.VIDEO_IDENT_WIFI,
                AutoIdentDocumentType.VIDEO_IDENT_CALL
            )
        }

        combinedState.value = videoIdentOptions
    }
}
