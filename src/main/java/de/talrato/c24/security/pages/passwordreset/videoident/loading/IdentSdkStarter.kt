/*
 * Starts identity verification once for each ConsumableValue event carrying an IdentStartResponse.
 * If the sandbox is enabled and the transaction id starts with "C24-", the external SDK is skipped
 * and the view model is told that identification succeeded. Otherwise the IDnow SDK is initialized
 * with the company id, given the transaction token and display settings, pointed at the TEST or
 * LIVE server, and started. The SDK setup reads several lazy dependencies from the fragment, so it
 * must run while the fragment is attached to an activity.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading

import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.enums.IdNowEnvironment
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel
import de.valvidex.sdk.IDnowSDK

class IdentSdkStarter(
    private val fragment: VideoIdentLoadingFragment<*>,
    private val viewModel: VideoIdentLoadingViewModel,
) : (ConsumableValue<*>) -> Unit {
    override fun invoke(event: ConsumableValue<*>) {
        // Marking the event consumed first means a redelivered event, such as one seen again after
        // observing anew, does not start identification a second time.
        if (!event.consumed) {
            event.consumed = true

            // The event value must be an IdentStartResponse; any other type throws
            // ClassCastException here.
            val identStart = event.value as IdentStartResponse

            // resolves the injected dependency before the sandbox check
            fragment.utilLazy.value
            // The prefix check is case-sensitive: with sandbox on, "C24-123" takes the shortcut,
            // but "c24-123" still goes through the SDK.
            if (fragment.dispatcherLazy.value.isSandboxEnabled() && identStart.transactionId.startsWith("C24-", false)) {
                viewModel.onIdentSuccess(fragment.navigationDelegate)
            } else {
                val sdkHelper = fragment.analyticsLazy.value
                val activity = fragment.requireActivity()
                val companyId = identStart.companyId
                val transactionToken = identStart.transactionId
                val environment = fragment.baseLazy.value.getIdNowEnvironment()
                // The company id and transaction token are set up before the display, logging and
                // server settings, and all of them before start.
                IDnowSDK.getInstance().initialize(activity, companyId)
                IDnowSDK.setTransactionToken(transactionToken)
                IDnowSDK.setShowVideoOverviewCheck(false, sdkHelper.context)
                IDnowSDK.setShowErrorSuccessScreen(false, sdkHelper.context)
                IDnowSDK.disableLogging()
                // Only IdNowEnvironment.Mocked selects the TEST server; every other environment
                // uses LIVE.
                if (environment == IdNowEnvironment.Mocked) {
                    IDnowSDK.setEnvironment(IDnowSDK.Server.TEST)
                } else {
                    IDnowSDK.setEnvironment(IDnowSDK.Server.LIVE)
                }
                val instance = IDnowSDK.getInstance()
                fragment.trackerLazy.value.initializeSdk(fragment.requireActivity())
                // The token passed here is read back from the SDK, so it is the transactionId set
                // a few lines above.
                instance.start(IDnowSDK.getTransactionToken())
            }
        }
    }
}
