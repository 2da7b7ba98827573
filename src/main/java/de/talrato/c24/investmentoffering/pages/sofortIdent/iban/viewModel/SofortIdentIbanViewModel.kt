/*
 * Drives the IBAN step of an identity check for an investment offer. It turns load errors into UI
 * state, and it turns a start response into one of three outcomes: a sandbox shortcut, a URL for a
 * sheet, or a native SDK config. It then turns the SDK's result into navigation to a result
 * screen. Lasting UI state lives in MutableStateFlows that the screen reads, while one-time events
 * go through two channels exposed as flows. handleStartResponse must run before handleResult,
 * because it stores the transaction id that the cancel, failure and success paths need; without
 * that id they only log.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.iban.viewModel

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import de.c24.bankapp.R
import de.talrato.android.sofortident.sdk.contract.HostUrl
import de.talrato.android.sofortident.sdk.contract.SofortIdentConfig
import de.talrato.android.sofortident.sdk.contract.SofortIdentResult
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.exceptions.C24IbanException
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pages.generic.accountCreation.viewmodel.BaseAccountCreationViewModel
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.pdf.usecase.DocumentPdfPathUseCase
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.documentcenter.composables.filters.PopBackStackWithArgs
import de.talrato.c24.investmentoffering.exceptions.sofortident.SofortIdentAccountException
import de.talrato.c24.investmentoffering.exceptions.sofortident.SofortIdentFailureException
import de.talrato.c24.investmentoffering.exceptions.sofortident.SofortIdentTimeoutException
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.sofortIdent.data.InvestmentSofortIdentStartResponse
import de.talrato.c24.investmentoffering.pages.sofortIdent.iban.InvestmentSofortIdentIbanFragmentArgsFactory
import de.talrato.c24.investmentoffering.usecases.SofortIdentUseCase
import de.talrato.c24.security.data.sofortident.result.data.SofortIdentResultCodes
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.get

class SofortIdentIbanViewModel(
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    val textProvider: PluralStringResources,
    val navigationDelegate: InvestmentOfferingNavigator,
    internal val downloadDocumentUseCase: DocumentPdfPathUseCase,
    internal val startSofortIdentUseCase: SofortIdentUseCase,
    private val sandboxRepository: SandboxRepository,
    private val buildConfigProvider: VersionInfo2,
) : BaseAccountCreationViewModel(app, promoCodeRepository, pdfRepository) {
    /**
     * Each public flow below is the very same object as the state field above it, so values
     * written by the handlers reach the screen's collectors directly.
     */
    internal val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState
    internal val errorMessageState = MutableStateFlow<String?>(null)
    val errorMessageFlow = errorMessageState
    internal val buttonEnabledState = MutableStateFlow(false)
    val buttonEnabledFlow = buttonEnabledState
    private val showRetryState = MutableStateFlow(false)
    val showRetryFlow = showRetryState

    /**
     * A rendezvous channel: send suspends until the screen collects, and each entry URL is
     * delivered to a single collector only.
     */
    private val sheetActionChannel = Channel<String>()
    val sheetActionFlow = sheetActionChannel.receiveAsFlow()

    /**
     * Carries the SDK config built in handleStartResponse to the screen.
     */
    private val dismissChannel = Channel<SofortIdentConfig>()
    val dismissFlow = dismissChannel.receiveAsFlow()


    /**
     * Written by handleStartResponse and read by handleResult; it stays null until a start
     * response has been handled.
     */
    private var transactionId: String? = null
    /**
     * In this class errorMessage is only read, by updateButtonEnabled, and isProcessing mirrors
     * the last checkbox value.
     */
    internal var errorMessage: String? = null
    internal var isProcessing: Boolean = false

    override var trackingScreen: String = "1ClickInvestmentRelegiSofortidentIBAN"

    /**
     * Filled in onCreate from the offerId of the fragment arguments.
     */
    internal var launchSource: String? = null


    /**
     * Exceptions of any other type match no branch and leave all state unchanged.
     */
    internal fun handleLoadError(exception: Exception) {
        when (exception) {
            is SofortIdentAccountException -> {
                // An invalid account disables the button and offers no retry, while a timeout
                // below also disables the button but shows retry.
                buttonEnabledState.value = false
                showRetryState.value = false
                errorMessageState.value = textProvider.getString(R.string.sofort_ident_iban_invalid_error)
            }

            is SofortIdentTimeoutException -> {
                buttonEnabledState.value = false
                showRetryState.value = true
                errorMessageState.value = textProvider.getString(R.string.sofort_ident_iban_not_possible_error)
            }

            is SofortIdentFailureException -> {
                // Changes no flow; it hands the navigator, the legitimation selection destination
                // and a bundle with sofort_ident_disabled set to true to PopBackStackWithArgs.
                PopBackStackWithArgs(
                    navigationDelegate,
                    R.id.investmentLegiSelectionFragment,

                    bundleOf("sofort_ident_disabled" to true)
                )
            }

            is C24IbanException -> {
                // Unlike the two cases above, this leaves buttonEnabledState as it was.
                errorMessageState.value = textProvider.getString(R.string.sofort_ident_c24_iban_error)
                showRetryState.value = true
            }
        }
    }

    /**
     * Suspends while a channel send waits for a collector, so the screen must be collecting the
     * matching flow or this call never returns.
     */
    internal suspend fun handleStartResponse(response: InvestmentSofortIdentStartResponse) {
        transactionId = response.transactionId
        // Example: with sandbox on and transaction id C24-123, the SDK is skipped and
        // handleResult(Success) navigates at once with the success code. A null id, or one without
        // the prefix, takes the else branch.
        val isC24Transaction = transactionId?.startsWith("C24-") == true
        if (sandboxRepository.isSandboxEnabled() && isC24Transaction) {
            handleResult(SofortIdentResult.Success)
        } else {
            // True when either the visible check or the blocked check on AppConfigRepository
            // returns true; in that case the entry URL goes to the sheet channel instead of the
            // SDK.
            val isSofortIdentBlocked =
                get<AppConfigRepository>().let {
                    it.isFeatureVisible(FeatureEnum.SofortIdent) || it.isFeatureBlocked(FeatureEnum.SofortIdent)
                }
            if (isSofortIdentBlocked) {
                sheetActionChannel.send(response.entryUrl)
            } else {
                // The same sandbox switch that allows the shortcut above also picks staging over
                // production here.
                val hostUrl =
                    if (sandboxRepository.isSandboxEnabled()) {
                        HostUrl.Staging
                    } else {
                        HostUrl.Production
                    }
                // The case id comes from externalId, not transactionId, and the app's package name
                // is passed as the application id.
                val config =
                    SofortIdentConfig(
                        caseId = response.externalId,
                        applicationId = app.packageName,
                        hostUrl = hostUrl,
                    )
                dismissChannel.send(config)
            }
        }
    }

    /**
     * Cancel, Failed and Success each map to one SofortIdentResultCodes value sent with the stored
     * transaction id; Redirected and null only log.
     */
    fun handleResult(result: SofortIdentResult?) {
        when (result) {
            is SofortIdentResult.Redirected -> {
                logInfo("AccountSofortIdentIban: Native SDK finished with redirect result and we don't handle it")
            }

            SofortIdentResult.Cancel -> {
                // The local copy lets the null check smart-cast the mutable property.
                val transactionId = transactionId
                if (transactionId != null) {
                    navigationDelegate.navigateToAccountSofortIdentResult(
                        transactionId,
                        SofortIdentResultCodes.Cancel.code,
                    )
                } else {
                    logToCrashReporting(
                        "AccountSofortIdentIban: " +
                            "Native SDK has result code cancel but the transaction id is somehow null",
                        CrashReportLevel.INFO,
                    )
                }
            }

            SofortIdentResult.Failed -> {
                val transactionId = transactionId
                if (transactionId != null) {
                    navigationDelegate.navigateToAccountSofortIdentResult(
                        transactionId,
                        SofortIdentResultCodes.Error.code,
                    )
                } else {
                    logToCrashReporting(
                        "AccountSofortIdentIban: " +
                            "Native SDK has result code failed but the transaction id is somehow null",
                        CrashReportLevel.INFO,
                    )
                }
            }

            SofortIdentResult.Success -> {
                val transactionId = transactionId
                if (transactionId != null) {
                    navigationDelegate.navigateToAccountSofortIdentResult(
                        transactionId,
                        SofortIdentResultCodes.Success.code,
                    )
                } else {
                    logToCrashReporting(
                        "AccountSofortIdentIban: " +
                            "Native SDK has result code success but the transaction id is somehow null",
                        CrashReportLevel.INFO,
                    )
                }
            }

            null -> {
                logInfo("AccountSofortIdentIban: Native SDK finished with unknown result")
            }
        }
    }

    /** The consent checkbox: the button is enabled while it is checked and an IBAN is entered. */
    fun updateButtonEnabled(isChecked: Boolean) {
        // Example: checked with an errorMessage of length 3 enables the button. Unchecked, a null
        // errorMessage (counted as length 0) or one of length 2 all disable it.
        isProcessing = isChecked
        buttonEnabledState.value = isChecked && (errorMessage?.length ?: 0) > 2
    }

    fun startSofortIdentProcess() {
        viewModelScope.launchSingleJob { startSofortIdent() }
    }

    fun getPrivacyPolicyPdf() {
        viewModelScope.launchSingleJob { openPrivacyPolicyPdf() }
    }

    /** Closing leaves the whole ident flow and returns to the re-legitimation summary. */
    fun dismissSofortIdentFinalFragment() {
        navigationDelegate.popBackStack(popUpToId = R.id.investmentOfferingRelegiSummaryFragment)
    }

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        // The offerId is read through the args factory and kept as launchSource.
        launchSource = InvestmentSofortIdentIbanFragmentArgsFactory.fromBundle(arguments).offerId
    }
}
