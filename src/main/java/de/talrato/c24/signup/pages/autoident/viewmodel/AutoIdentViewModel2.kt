/*
 * Drives the resident-permit auto-ident information screen. onCreate reads the chosen ident
 * provider from the fragment arguments and fills in the title, button text and document methods.
 * It also wires mediators so that the ready state follows buttonEnabled, termsAcceptedMediator and
 * consentChecked. navigateTo checks camera permission, starts an ident with the provider and
 * selfie consent, and passes the returned ids to the next account step; it falls back to
 * IdnowAutoident when no provider is set. onResumed and onDismiss drive the joint-account banner
 * and bottom sheet through shared and state flows.
 */
package de.talrato.c24.signup.pages.autoident.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationListener
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.AcceptLegalDocumentUseCase
import de.talrato.c24.base.usecases.ConsentUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetListener
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetUiState
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType
import de.talrato.c24.security.pages.videoident.VideoIdentBaseViewModel
import de.talrato.c24.security.usecases.CameraPermissionUseCase
import de.talrato.c24.security.usecases.LegalCommunicationUseCase
import de.talrato.c24.signup.pages.autoident.AutoIdentFragmentArgs
import de.talrato.c24.signup.pages.autoident.AutoIdentLoadingFragmentArgs
import de.talrato.c24.signup.usecase.AccountIdentComponent
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Screen model that extends the shared video-ident base with this screen's provider choice and
 * readiness logic. It also serves as the listener for account creation and for the joint-account
 * bottom sheet.
 */
class AutoIdentViewModel2(
	app: Application,
	private val startIdentForResidentPermitUseCase: AccountIdentComponent,
	textProvider: PluralStringResources,
	private val shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
	private val pdfNavigationHandler: PdfDocumentLoader,
	hasCameraPermissionUseCase: CameraPermissionUseCase,
	promoCodeRepository: PromoCodeRepository,
	businessHourRepository: BusinessHoursChecker,
	supportInformationRepository: SupportInformationDataSource,
	timeSynchronizer: TimeProvider,
	calendarProvider: DateProvider,
	pdfRepository: PdfDataSource,
	getSelfieShareDataConsentUseCase: LegalCommunicationUseCase,
	acceptLegalDocument: AcceptLegalDocumentUseCase,
	getSelfieShareDataConsentVersionUseCase: ConsentUseCase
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
	/**
	 * The same screen name is used as the category of the start-click tracking event in
	 * navigateTo.
	 */
	override var trackingScreen: String = "accountCreationAutoIdentInfo2"

	private val _titleLiveData = MutableLiveData<String>()
	val titleLiveData = _titleLiveData
	private val _nextButtonTextLiveData = MutableLiveData<String>()
	val nextButtonTextLiveData = _nextButtonTextLiveData
	private val _videoIdentMethodsLiveData = MutableLiveData<List<AutoIdentDocumentType>>()
	val videoIdentMethodsLiveData = _videoIdentMethodsLiveData
	private val _identProviderLiveData = MutableLiveData<IdentStartProvidersEnum>()
	val identProviderLiveData = _identProviderLiveData
	/**
	 * Its sources update waitExplanation, isVisible and termsVisible in onCreate, and it is in
	 * turn a source of readyMediator.
	 */
	val termsAcceptedMediator = MediatorLiveData<Boolean>()
	/**
	 * Holds the result of isIdentRequired(), recomputed whenever termsAcceptedMediator,
	 * consentChecked or buttonEnabled changes.
	 */
	val readyMediator = MediatorLiveData<Boolean>()
	/** Whether the terms and the privacy policy are shown; false for SofortIdent. */
	val termsVisible = MutableLiveData<Boolean>()

	override val isSelfieIdentEnabled: Boolean = true

	override fun navigateTo(navigationDelegate: AppNavigator) {
		// contactSheetAvailable is true only while this job runs; the finally block resets it even
		// if startIdent throws or the job is cancelled.
		viewModelScope.launchSingleJob {
			try {
				contactSheetAvailable.value = true
				if (!hasCameraPermissionUseCase.hasCameraPermission(getApp())) {
					// Without camera permission no ident is started and eventFlow gets a signal
					// instead; the tracking event below still fires.
					eventFlow.emit(Unit)
				} else {
					val identProvider = identProviderLiveData.value
					// Selfie consent is passed as true only if the provider offers the option and
					// consentChecked is exactly true; a null provider counts as not offering it.
					val selfieIdentConsentGiven =
						(identProviderLiveData.value?.isOptionAvailable() ?: false) &&
							consentChecked.value == true

					// A null provider falls back to IdnowAutoident, the same default onCreate
					// sets. A null ident result skips navigation without any signal.
					val ident =
						startIdentForResidentPermitUseCase.accountIdentRepository.startIdent(
							identProvider ?: IdentStartProvidersEnum.IdnowAutoident,
							selfieIdentConsentGiven
						)

					ident?.let {
						val args =
							AutoIdentLoadingFragmentArgs(
								companyId = ident.companyId,
								externalId = ident.externalId,
								transactionId = ident.transactionId
							).toBundle()

						// AppConfigRepository is resolved from the global Koin container at call
						// time, and the navigation below runs only when this check returns false.
						if (!GlobalContext.get().get<AppConfigRepository>()
								.isFeatureEnabledForNavigation(
									navigationDelegate,
									FeatureEnum.ResidentPermit,
									true,
									false,
									false,
									false
								)
						) {
							NavigationUtils.navigateToNextAccountStep(navigationDelegate, args)
						}
					}
				}
				// Fires after both the permission branch and the ident branch, but is skipped if
				// anything above throws.
				getTracker().trackMatomoEvent("accountCreationAutoIdentInfo2", "click", "identStart2")
			} finally {
				contactSheetAvailable.value = false
			}
		}
	}

	/**
	 * Result table: buttonEnabled true gives false. Otherwise, terms not accepted (false or null)
	 * gives true. Otherwise, the result equals consentChecked being true. Example: buttonEnabled
	 * false, terms accepted and consent null gives false.
	 */
	fun isIdentRequired(): Boolean {
		if (buttonEnabled.value == true) {
			return false
		}
		return if (termsAcceptedMediator.value != true) {
			true
		} else {
			consentChecked.value == true
		}
	}

	override fun onCreate(savedInstanceState: Bundle) {
		super.onCreate(savedInstanceState)
		val args =
			AutoIdentFragmentArgs.fromBundle(savedInstanceState)

		// Only the first entry of providers is matched against the enum values. A null list, or a
		// value that no entry's value equals, falls back to IdnowAutoident.
		_identProviderLiveData.value =
			args.providers?.first()?.let {
				IdentStartProvidersEnum.entries.firstOrNull { provider ->
					provider.value == it
				}
			} ?: IdentStartProvidersEnum.IdnowAutoident

		_titleLiveData.value = textProvider.getString(R.string.video_ident_resident_permit_information_title)
		_nextButtonTextLiveData.value = textProvider.getString(R.string.video_ident_resident_permit_information_next)
		_videoIdentMethodsLiveData.value =
			listOf(
				AutoIdentDocumentType.RESIDENT_PERMIT_VIDEO_IDENT_ID_CARD,
				AutoIdentDocumentType.RESIDENT_PERMIT_VIDEO_IDENT_WIFI
			)
		titleResId.value = R.string.auto_ident_terms_and_conditions

		// When buttonEnabled is true the wait explanation is empty; otherwise it shows the
		// business-hours error. The section is made visible in both cases.
		termsAcceptedMediator.observeWithSource(buttonEnabled)
		{
			waitExplanation.value =
				if (buttonEnabled.value ==
					true
				) {
					""
				} else {
					textProvider.getString(R.string.video_ident_business_hours_error)
				}

			isVisible.value = true
		}
		termsAcceptedMediator.observeWithSource(_identProviderLiveData)
		{
			// Terms are hidden only for Sofortident; a null provider leaves them visible.
			termsVisible.value = it != IdentStartProvidersEnum.Sofortident
		}

		// All three sources recompute the same way, so readyMediator stays current whichever input
		// changes last.
		readyMediator.observeWithSource(termsAcceptedMediator) {
			readyMediator.value = isIdentRequired()
		}
		readyMediator.observeWithSource(consentChecked) {
			readyMediator.value = isIdentRequired()
		}
		readyMediator.observeWithSource(buttonEnabled) {
			readyMediator.value = isIdentRequired()
		}
	}

	/**
	 * Both flows have no replay, so a value emitted while nothing collects is lost.
	 */
	val showBannerFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
	val eventFlow2: MutableSharedFlow<Boolean> = MutableSharedFlow()

	/**
	 * isLoading is true for the span of a PDF load started by onDismiss.
	 */
	private val jointSheetState = MutableStateFlow(JointAccountBottomSheetUiState())
	val jointSheetStateFlow = jointSheetState.asStateFlow()

	override fun onResumed() {
		super.onResumed()
		viewModelScope.launch {
			// The banner is requested only for a user who has a joint account and has no promo
			// code loaded.
			showBannerFlow.emit(shouldShowJointAccountBannerUseCase.hasJointAccount() && promoCodeLiveData.value == null)
		}
	}

	/**
	 * Dismissing the joint-account sheet loads the joint-account terms PDF under the file name
	 * from resources. The finally block clears isLoading whether the load completes, fails or is
	 * cancelled.
	 */
	override fun onDismiss() {
		viewModelScope.launch() {
			try {
				jointSheetState.update { it.copy(isLoading = true) }
				pdfNavigationHandler.loadPdf(
					DocumentType.JointAccountTerms,
					getApp().getString(R.string.joint_account_conditions_file_name),
					true
				)
			} finally {
				jointSheetState.update { it.copy(isLoading = false) }
			}
		}
	}
}
