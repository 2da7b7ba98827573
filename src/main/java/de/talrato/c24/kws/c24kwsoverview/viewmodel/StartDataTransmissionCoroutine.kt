/*
 * Tracks the start click, asks the use case to record the kws onboarding consent for the privacy
 * policy version, and on success continues to the KWS webview. Errors are logged and shown as a
 * generic message, and the indicator is reset in finally.
 */
package de.talrato.c24.kws.c24kwsoverview.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

internal class StartDataTransmissionCoroutine(private val viewModel: AccountChangeKwsOverviewViewModel) {
    suspend operator fun invoke() {
        trackMatomoEvent(
            tracker = viewModel.tracker,
            category = "accountChangeServiceCheck24WebviewOverview",
            action = "click",
            name = "startWithDataTransmission"
        )
        try {
            viewModel.visibilityFlow.value = true
            // With no stored document or no version, toString on null gives the text "null" as the
            // version.
            val documentVersion = viewModel.document?.version.toString()

            val isConsentAgreedWith = viewModel.accountChangeUseCase.markOnboardingIfEnabled(
                onboardingName = "kws",
                screenType = "account_switch_privacy_policy",
                version = documentVersion
            )

            if (isConsentAgreedWith) {
                // Only true pops back to the webview; any other value navigates to it through
                // navigateToC24KWSWebView.
                when (viewModel.showPrivacyPolicy) {
                    true -> viewModel.kwsNavigationDelegate.popUpBackToWebview(null)
                    else -> viewModel.kwsNavigationDelegate.navigateToC24KWSWebView(null)
                }
            }
        } catch (e: Exception) {
            logInfo(viewModel, "[AccountChangeCheck24KWSSheetViewModel] consent error $e")
            viewModel.eventChannel.emit(
                viewModel.textProvider.getString(R.string.general_error)
            )
        } finally {
            viewModel.visibilityFlow.value = false
        }
    }
}
