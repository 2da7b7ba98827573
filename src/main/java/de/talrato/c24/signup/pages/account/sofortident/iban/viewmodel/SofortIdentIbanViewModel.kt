/*
 * Backs the SofortIdent IBAN page of account signup. It holds the entered IBAN and the consent
 * flag, starts identification through AccountSofortIdentIbanUseCase, and turns the SDK outcome
 * into navigation to the result screen. Button handlers pass this view model to job objects
 * launched in viewModelScope. startIdentification must run before handleResult, because it stores
 * the transactionId that every navigating result needs. Its outcome leaves through one of two
 * channels: redirects carries an entry URL and configs carries an SDK configuration, while a
 * sandbox transaction skips both and reports success directly.
 */
package de.talrato.c24.signup.pages.account.sofortident.iban.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import de.talrato.android.sofortident.sdk.contract.HostUrl
import de.talrato.android.sofortident.sdk.contract.SofortIdentConfig
import de.talrato.android.sofortident.sdk.contract.SofortIdentResult
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.pdf.usecase.DocumentPdfPathUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.data.sofortident.result.data.SofortIdentResultCodes
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.account.sofortident.data.AccountSofortIdentStartResponse
import de.talrato.c24.signup.pages.account.sofortident.iban.usecase.AccountSofortIdentIbanUseCase
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.get

class SofortIdentIbanViewModel(
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    pdfNavigationHandler: PdfDocumentLoader,
    val textProvider: PluralStringResources,
    val navigationDelegate: AppNavigator,
    val downloadDocumentUseCase: DocumentPdfPathUseCase,
    private val startSofortIdentProcessUseCase: AccountSofortIdentIbanUseCase,
    private val sandboxRepository: SandboxRepository,
    private val buildConfigProvider: VersionInfo2
) : SignupAccountViewModel(
    shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler,
    promoCodeBottomSheetComponentModel,
    app,
    promoCodeRepository,
    pdfRepository
) {
    /**
     * Overrides the base page's tracking screen name with this page's identifier.
     */
    override var trackingScreen: String = "accountCreationSofortIdentIBAN2"

    private val _loading = MutableStateFlow(false)
    /**
     * loading is the same MutableStateFlow instance as _loading, not a read-only view, so holders
     * of either can change it; the same holds for the other public flows and getters below.
     */
    val loading = _loading

    /**
     * Raw IBAN text, null until entered; onConsentToggled counts its length and
     * startIdentification passes its toString() to the use case.
     */
    var iban: String? = null

    /**
     * Kept apart from the plain transactionId var below: startIdentification writes only the var,
     * so this flow stays null unless other code sets it.
     */
    private val _transactionId = MutableStateFlow<String?>(null)
    val transactionIdState = _transactionId

    private val _cancelled = MutableStateFlow(false)
    val cancelled = _cancelled

    private val _finished = MutableStateFlow(false)
    val finished = _finished

    /**
     * Set by startIdentification from the start response; handleResult navigates only when it is
     * non-null.
     */
    var transactionId: String? = null
    /**
     * Follows the consent checkbox and is passed as the second argument to
     * AccountSofortIdentIbanUseCase.
     */
    var useTestMode = false

    /** The state flows under the names the jobs of this screen use. */
    val loadingFlow get() = _loading
    val cancelledFlow get() = _cancelled
    val finishedFlow get() = _finished
    val transactionIdFlow get() = _transactionId

    /** The page's loading LiveData, which locks the IBAN input while identification starts. */
    val loadingLiveData get() = contactSheetAvailable

    /** The primary button: validates the IBAN and starts SofortIdent (SubmitIbanJob). */
    fun onContinueClicked() {
        viewModelScope.launchSingleJob(block = SubmitIbanJob(this))
    }

    /** The secondary button opens the SofortIdent privacy PDF. */
    fun onPrivacyInfoClicked() {
        viewModelScope.launchSingleJob(block = OpenPrivacyPdfJob(this))
    }

    /** "Choose another legitimation" returns to the legitimation selection. */
    fun navigateToLegiSelection() {
        viewModelScope.launchSingleJob(block = NavigateToLegiSelectionJob(this))
    }

    /** The consent checkbox; SubmitIbanJob starts nothing without it (useTestMode). */
    fun onConsentToggled(isChecked: Boolean) {
        // Example: checked with iban "DE12" gives 4 > 2, so cancelled becomes true; unchecked, or
        // a null iban (length taken as 0), gives false.
        useTestMode = isChecked
        // The same rule as the IBAN watcher: the buttons need consent and more than two characters.
        _cancelled.value = isChecked && (iban?.length ?: 0) > 2
    }

    /** The joint account banner opens the joint account sheet. */
    fun onJointAccountInfoClicked() = showJointAccountSheet()

    /**
     * A default Channel() is rendezvous, so send in startIdentification suspends until a collector
     * of redirects takes the URL, and receiveAsFlow hands each value to just one collector.
     */
    private val redirectChannel = Channel<String>()
    val redirects = redirectChannel.receiveAsFlow()

    /**
     * Same rendezvous delivery as redirectChannel, carrying the native SDK launch configuration.
     */
    private val configChannel = Channel<SofortIdentConfig>()
    val configs = configChannel.receiveAsFlow()

    /**
     * Suspends through the use case call and, when a response arrives, through any channel send; a
     * null response ends it with no state change.
     */
    suspend fun startIdentification() {
        val transaction: AccountSofortIdentStartResponse? =
            startSofortIdentProcessUseCase(iban.toString(), useTestMode)

        // transactionId is stored before branching so that handleResult, including the direct call
        // below, can navigate.
        transaction?.let { sofortIdentViw ->
            transactionId = sofortIdentViw.transactionId

            // Read once and reused for both the shortcut test and the host choice. Example:
            // sandbox on with id "C24-1" calls handleResult(Success) at once, while sandbox on
            // with any other id reaches the feature check and, if it falls through,
            // HostUrl.Staging.
            val isSandboxEnabled = sandboxRepository.isSandboxEnabled()
            // Sandbox transactions are treated as successful right away
            if (isSandboxEnabled && sofortIdentViw.transactionId.startsWith("C24-")) {
                handleResult(SofortIdentResult.Success)
            } else {
                // Resolved from Koin at call time rather than injected through the constructor.
                val appConfigRepository = get<AppConfigRepository>()
                // Either flag sends the entry URL on redirects; a native SDK config is built only
                // when SofortIdent is neither visible nor blocked.
                if (appConfigRepository.isFeatureVisible(FeatureEnum.SofortIdent) ||
                    appConfigRepository.isFeatureBlocked(FeatureEnum.SofortIdent)
                ) {
                    redirectChannel.send(sofortIdentViw.entryUrl)
                } else {
                    // Sandbox picks HostUrl.Staging, otherwise Production; externalId, not
                    // transactionId, identifies the session to the SDK.
                    val hostUrl =
                        if (isSandboxEnabled) HostUrl.Staging else HostUrl.Production
                    val config = SofortIdentConfig(
                        sofortIdentViw.externalId,
                        app.packageName,
                        hostUrl
                    )
                    configChannel.send(config)
                }
            }
        }
    }

    @Suppress("LongMethod")
    fun handleResult(result: SofortIdentResult?) {
        // Cancel, Failed and Success each navigate to the result screen with the matching
        // SofortIdentResultCodes code (Failed maps to Error) plus transactionId; a null
        // transactionId skips navigation and logs at INFO instead.
        when (result) {
            SofortIdentResult.Cancel -> {
                transactionId?.let { transactionId ->
                    navigationDelegate.navigateToAccountSofortIdentResult(
                        SofortIdentResultCodes.Cancel.code,
                        transactionId
                    )
                } ?: logToCrashReporting(
                    "AccountSofortIdentIban: Native SDK has result code cancel but the transaction id is somehow null",
                    CrashReportLevel.INFO
                )
            }

            SofortIdentResult.Failed -> {
                transactionId?.let { transactionId ->
                    navigationDelegate.navigateToAccountSofortIdentResult(
                        SofortIdentResultCodes.Error.code,
                        transactionId
                    )
                } ?: logToCrashReporting(
                    "AccountSofortIdentIban: Native SDK has result code failed but the transaction id is somehow null",
                    CrashReportLevel.INFO
                )
            }

            SofortIdentResult.Success -> {
                transactionId?.let { transactionId ->
                    navigationDelegate.navigateToAccountSofortIdentResult(
                        SofortIdentResultCodes.Success.code,
                        transactionId
                    )
                } ?: logToCrashReporting(
                    "AccountSofortIdentIban: Native SDK has result code success but the transaction id is somehow null",
                    CrashReportLevel.INFO
                )
            }

            is SofortIdentResult.Redirected -> {
                // Redirected and null results are only logged, and the screen stays where it is.
                logInfo("AccountSofortIdentIban: Native SDK finished with redirect result and we don't handle it")
            }

            null -> {
                logInfo("AccountSofortIdentIban: Native SDK finished with unknown result")
            }
        }
    }
}
