/*
 * Drives the PIN-reset auto-ident start screen on top of the shared video-ident view model.
 * onCreate must run first: it reads the reset id from the screen arguments, fills the title, label
 * and document-type flows, and wires the mediator that recomputes whether Continue is enabled.
 * navigateTo then checks camera permission, starts auto-ident for that reset id and, on a non-null
 * result, navigates to the loading screen, with isLoading set around the whole attempt.
 */
package de.talrato.c24.security.pages.pinreset.autoident.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.pinreset.autoident.PinResetAutoIdentFragmentArgs
import de.talrato.c24.security.pages.videoident.VideoIdentBaseViewModel
import de.talrato.c24.security.usecases.LegalCommunicationUseCase
import de.talrato.c24.security.usecases.StartPinResetAutoIdentUseCase
import de.talrato.c24.security.usecases.CameraPermissionUseCase
import de.talrato.c24.signup.composables.promocodeBottomSheet.toReadOnly
import de.talrato.c24.base.usecases.ConsentUseCase
import de.talrato.c24.base.usecases.AcceptLegalDocumentUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope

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
    acceptLegalDocumentUseCase: AcceptLegalDocumentUseCase,
    getSelfieShareDataConsentVersionUseCase: ConsentUseCase,
    private val startPinResetAutoIdentUseCase: StartPinResetAutoIdentUseCase,
    securityNavigationDelegate: SecurityNavigator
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
   * Assigned only in onCreate; reading it in navigateTo before onCreate throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var pinResetUuid: String
  private val securityNavigation = securityNavigationDelegate

  override val isSelfieIdentEnabled = true

  override var trackingScreen: String = "pinResetPairedAutoIdentStart"

  /**
   * The title and label flows start empty, stay private and are exposed read-only; idTypesState
   * itself is public and mutable.
   */
  private val titleState = MutableStateFlow("")
  val titleFlow = titleState.toReadOnly()
  private val nextLabelState = MutableStateFlow("")
  val nextLabelFlow = nextLabelState.toReadOnly()
  val idTypesState = MutableStateFlow(listOf<AutoIdentDocumentType>())
  val idTypesFlow = idTypesState.toReadOnly()

  val termsState = MutableLiveData(true)
  /**
   * Has no value until onCreate adds its sources; afterwards it mirrors isContinueEnabled.
   */
  val mediator = MediatorLiveData<Boolean>()

  /**
   * Example: buttonEnabled true gives false whatever else holds; buttonEnabled false with
   * termsState false gives true; with termsState true the result follows consentChecked, so a null
   * consent gives false.
   */
  fun isContinueEnabled(): Boolean {
    return when {
      buttonEnabled.value == true -> false
      termsState.value != true -> true
      else -> consentChecked.value == true
    }
  }

  override fun navigateTo(navigationDelegate: AppNavigator) {
    // The click is tracked before the job is launched, so it is recorded even when the attempt
    // stops early.
    tracker.trackMatomoEvent("pinResetPairedAutoIdentStart", "click", "buttonContinue")
        viewModelScope.launchSingleJob {
      try {
        // postValue hands the change to the main thread, so observers may see it after this call
        // returns.
        isLoading.postValue(true)
        // Without camera permission the event is emitted and auto-ident is not started.
        if (!hasCameraPermissionUseCase.hasCameraPermission(app))
            eventFlow.emit(Unit)
        else startPinResetAutoIdentUseCase.pinResetRepository.startAutoIdent(pinResetUuid)?.run {
          securityNavigation.navigateToPinResetAutoIdentLoadingFragment(
            pinResetUuid,
            companyId,
            transactionId,
            externalId
          )
        }
      } finally {
        // Runs on success, exception or cancellation alike, so the loading state is always
        // cleared.
        isLoading.postValue(false)
      }
    }
  }

  public override fun onCreate(intent: Bundle) {
    super.onCreate(intent)
    // Must precede any navigateTo call, since that path reads pinResetUuid.
    pinResetUuid = PinResetAutoIdentFragmentArgs.fromBundle(intent!!).pinResetUuid

    termsState.value = true

    // titleResId takes a resource id, while titleState below takes resolved text.
    titleResId.value = R.string.relegi_ident_terms_and_conditions
    titleState.value = textProvider.getString(R.string.auto_ident_information_title)
    nextLabelState.value = textProvider.getString(R.string.auto_ident_information_next)

    idTypesState.value = listOf(
      AutoIdentDocumentType.AUTO_IDENT_ID_CARD,
      AutoIdentDocumentType.AUTO_IDENT_WIFI,
      AutoIdentDocumentType.AUTO_IDENT_SELFIE,
    )

    // Each of the three sources recomputes the same flag, so a change to any one of them refreshes
    // the Continue state.
    mediator.addSource(termsState) { mediator.value = isContinueEnabled() }
    mediator.addSource(consentChecked) { mediator.value = isContinueEnabled() }
    mediator.addSource(buttonEnabled) { mediator.value = isContinueEnabled() }
  }
}
