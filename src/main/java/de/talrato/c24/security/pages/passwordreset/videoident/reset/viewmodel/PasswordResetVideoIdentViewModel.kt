/*
 * Drives the info screen shown before a password reset ident. onCreate reads the fragment
 * arguments into the reset id, password, provider and entry point, fills the title, next label and
 * document list for the chosen provider, and wires resultMediator to three flags. navigateTo
 * starts the ident through the repository on viewModelScope and passes the response to the
 * companion handlers. Those handlers read the stored arguments back from the view model to open
 * the loading screen. onCreate must run before navigateTo or the handlers, because they read the
 * lateinit fields it sets.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.reset.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.ConsentUseCase
import de.talrato.c24.base.usecases.AcceptLegalDocumentUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.data.passwordreset.PasswordResetDataSource
import de.talrato.c24.security.data.passwordreset.responses.PasswordResetIdentStartResponse
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.passwordreset.videoident.reset.PasswordResetVideoIdentFragmentArgs
import de.talrato.c24.security.pages.videoident.VideoIdentBaseViewModel
import de.talrato.c24.security.usecases.CameraPermissionUseCase
import de.talrato.c24.security.usecases.LegalCommunicationUseCase
import org.koin.core.context.GlobalContext

class PasswordResetVideoIdentViewModel(
    app: Application,
    businessHourRepository: BusinessHoursChecker,
    supportInformationRepository: SupportInformationDataSource,
    timeSynchronizer: TimeProvider,
    calendarProvider: DateProvider,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    textProvider: PluralStringResources,
    val passwordResetRepository: PasswordResetDataSource,
    private val securityNavigationDelegate: SecurityNavigator,
    hasCameraPermissionUseCase: CameraPermissionUseCase,
    getSelfieShareDataConsentUseCase: LegalCommunicationUseCase,
    acceptLegalDocument: AcceptLegalDocumentUseCase,
    getSelfieShareDataConsentVersionUseCase: ConsentUseCase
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
    getSelfieShareDataConsent = getSelfieShareDataConsentUseCase,
    acceptLegalDocument = acceptLegalDocument,
    getSelfieShareDataConsentVersion = getSelfieShareDataConsentVersionUseCase
) {
    /**
     * Set in onCreate from the isUnpaired argument; when true, startIdent takes the paired branch.
     */
    var isFromDeepLink: Boolean = false
    private val _infoTitle = MutableLiveData<String?>()
    val infoTitle: LiveData<String?> = _infoTitle
    private val _infoNext = MutableLiveData<String?>()
    val infoNext: LiveData<String?> = _infoNext
    private val _identTypes = MutableLiveData<List<AutoIdentDocumentType>>()
    val identTypes: LiveData<List<AutoIdentDocumentType>> = _identTypes

    /**
     * These three fields and entryPoint are set only in onCreate; reading them before that, for
     * example from navigateTo, throws UninitializedPropertyAccessException.
     */
    lateinit var passwordResetUuid: String
    lateinit var password: String
    lateinit var identProvider: IdentStartProvidersEnum
    private lateinit var entryPoint: PasswordResetEntryPoint

    override var trackingScreen: String = "tspResetUnpairedAutoIdentInfo"

    override val isSelfieIdentEnabled: Boolean = true

    /**
     * Starts true and is set to true again in onCreate; it is one of the three sources that
     * recompute resultMediator.
     */
    val termsPending = MutableLiveData(true)

    /**
     * Has no value until one of its sources fires; after that, each change to termsPending,
     * consentChecked or buttonEnabled sets it to isTermsPending.
     */
    val resultMediator = MediatorLiveData<Boolean>()

    /**
     * The checks run in order: an enabled button gives false whatever the other flags are;
     * otherwise a termsPending that is not true gives true; otherwise the consent box decides.
     * Example: buttonEnabled false, termsPending true and consentChecked false give false, while
     * consentChecked true gives true. A null buttonEnabled counts as not enabled.
     */
    val isTermsPending: Boolean
        get() = if (buttonEnabled.value == true) {
            false
        } else if (termsPending.value != true) {
            true
        } else {
            consentChecked.value == true
        }

    /** The next button state under the name its observers use: [resultMediator]. */
    val resultState: MediatorLiveData<Boolean> get() = resultMediator

    /** The value [resultState] takes: [isTermsPending]. */
    fun computeResultState(): Boolean = isTermsPending

    /** Recomputes [resultMediator] from [isTermsPending]. */
    private fun update() {
        resultMediator.value = isTermsPending
    }

    /**
     * Starts the ident of the password reset [passwordResetUuid] with [identProvider], as
     * IdentStartCoroutine does: the paired ident when the screen came from the deep link, the
     * unpaired one otherwise. The recording is stored only with the consent (for the unpaired
     * ident, only for a provider that offers it).
     */
    private suspend fun PasswordResetDataSource.startIdent(
        passwordResetUuid: String,
        identProvider: IdentStartProvidersEnum,
    ): PasswordResetIdentStartResponse? =
        if (isFromDeepLink) {
            // A null consentChecked is sent as false.
            startPairedIdent(identProvider, passwordResetUuid, consentChecked.value == true)
        } else {
            // Both conditions must hold, so a provider without the option sends false even when
            // the box is ticked.
            startUnpairedIdent(identProvider, passwordResetUuid, identProvider.isOptionAvailable() && consentChecked.value == true)
        }

    companion object {

        /**
         * [handleIdentStartResultSuccess] for a started ident; a null result (no response body)
         * leaves the user on this screen.
         */
        @JvmName("handleIdentStartResultIfAny")
        fun handleIdentStartResultSuccess(
            viewModel: PasswordResetVideoIdentViewModel,
            navigator: AppNavigator,
            isFromDeepLink: Boolean,
            result: PasswordResetIdentStartResponse?,
        ) {
            // Inside let, it is non-null, so the call resolves to the non-null overload instead of
            // recursing into this one.
            result?.let { handleIdentStartResultSuccess(viewModel, navigator, isFromDeepLink, it) }
        }

        /**
         * Opens the password reset ident loading screen with the started ident,
         * unless the IDnow feature check for the navigator returns true.
         */
        fun handleIdentStartResultSuccess(
            viewModel: PasswordResetVideoIdentViewModel,
            navigator: AppNavigator,
            isFromDeepLink: Boolean,
            result: PasswordResetIdentStartResponse
        ) {
            // Resolved from Koin's global context on every call, so Koin must already be started
            // when an ident result arrives.
            val appConfigRepository = GlobalContext.get().get<AppConfigRepository>()
            if (!appConfigRepository.isFeatureEnabledForNavigation(
                    navigator,
                    FeatureEnum.IDNow,
                    true,
                    false,
                    false,
                    false
                )
            ) {
                with(viewModel.securityNavigationDelegate) {
                    // The reset id is passed as transactionNumber. The password, entry point and
                    // provider come from the fields set in onCreate, and the three ident ids come
                    // from the start response.
                    navigateToPasswordResetIdentLoading(
                        isFromDeepLink = isFromDeepLink,
                        transactionNumber = viewModel.passwordResetUuid,
                        password = viewModel.password,
                        identCompanyId = result.companyId,
                        identTransactionId = result.transactionId,
                        identExternalId = result.externalId,
                        entryPoint = viewModel.entryPoint,
                        identProvider = viewModel.identProvider
                    )
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // Parsed before any field is assigned, so a bundle that lacks a required argument fails
        // here and leaves the fields unset.
        val args = PasswordResetVideoIdentFragmentArgs.fromBundle(bundle)
        // The flag comes from isUnpaired, so a true value here makes startIdent call
        // startPairedIdent.
        isFromDeepLink = args.isUnpaired
        passwordResetUuid = args.passwordResetUuid
        password = args.password
        identProvider = args.identProvider
        entryPoint = args.entryPoint

        // Reset on every onCreate, so a repeated call starts from the same pending state as the
        // initial value.
        termsPending.value = true

        titleResId.value = R.string.relegi_ident_terms_and_conditions

        // Only IdnowAutoident gets the auto-ident texts and documents; every other provider gets
        // the video-ident set.
        if (identProvider == IdentStartProvidersEnum.IdnowAutoident) {
            _infoTitle.value = textProvider.getString(R.string.auto_ident_information_title)
            _infoNext.value = textProvider.getString(R.string.auto_ident_information_next)
            _identTypes.value = listOf(
                AutoIdentDocumentType.AUTO_IDENT_ID_CARD,
                AutoIdentDocumentType.AUTO_IDENT_WIFI,
                AutoIdentDocumentType.AUTO_IDENT_SELFIE
            )
        } else {
            _infoTitle.value = textProvider.getString(R.string.video_ident_information_title)
            _infoNext.value = textProvider.getString(R.string.video_ident_information_next)
            _identTypes.value = listOf(
                AutoIdentDocumentType.VIDEO_IDENT_ID_CARD,
                AutoIdentDocumentType.VIDEO_IDENT_WIFI,
                AutoIdentDocumentType.VIDEO_IDENT_CALL
            )
        }

        // Each source calls update, which reads all three flags again, so the result does not
        // depend on which source fired or in what order.
        with(resultMediator) {
            observeWithSource(termsPending) { update() }
            observeWithSource(consentChecked) { update() }
            observeWithSource(buttonEnabled) { update() }
        }
    }

    override fun navigateTo(navigationDelegate: AppNavigator) {
        viewModelScope.launchSingleJob {
            // The provider and consent state are read at this moment, not in onCreate; a null
            // response goes to the nullable overload and leaves the user on this screen.
            val response = passwordResetRepository.startIdent(passwordResetUuid, identProvider)
            handleIdentStartResultSuccess(
                this@PasswordResetVideoIdentViewModel,
                navigationDelegate,
                isFromDeepLink,
                response
            )
        }
    }
}
