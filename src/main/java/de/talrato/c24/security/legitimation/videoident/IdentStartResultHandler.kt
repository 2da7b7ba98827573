/*
 * Handles an ident start response only once: the first delivery marks the wrapper consumed and is
 * processed, and later deliveries of the same wrapper are ignored. Dependencies are read from the
 * fragment's delegates. In sandbox mode a matching transaction is completed through the view
 * model; in every other case the SDK is initialized from the provider and started with the
 * response's external id.
 */
package de.talrato.c24.security.legitimation.videoident

import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.security.legitimation.videoident.viewmodel.VideoIdentViewModel
import de.talrato.c24.security.pages.passwordreset.videoident.utils.IdNowSdkProvider

class IdentStartResultHandler(
    private val fragment: UnlockSecurityVideoIdentLoadingFragment,
    private val viewModel: VideoIdentViewModel
) : (ConsumableValue<IdentStartResponse>) -> Unit {

    override fun invoke(consumable: ConsumableValue<IdentStartResponse>) {
        // Because the value is marked consumed before any work is done, an exception later in this
        // call still leaves it consumed, so it is not processed again on redelivery.
        if (consumable.isConsumed) return
        consumable.isConsumed = true

        val response = consumable.value as IdentStartResponse

        val versionInfo = fragment.utilsDelegate.value as VersionInfo2
        val isSandbox = (fragment.sandboxDelegate.value as SandboxRepository).isSandboxEnabled()
        // Sandbox transactions are completed without starting the ident SDK
        if (isSandbox && response.transactionId.startsWith("C24-")) {
            // Example: with sandbox enabled and transactionId "C24-42", this branch runs. The same
            // id with sandbox disabled, or any other id in sandbox, starts the SDK instead.
            viewModel.onIdentSuccess(fragment.navigationDelegate)
        } else {
            val sdkProvider = fragment.sdkProviderDelegate.value as IdNowSdkProvider
            // requireActivity throws if the fragment is not attached to an activity when the
            // response arrives.
            val sdk = sdkProvider.initializeSdk(fragment.requireActivity())
            // The SDK is started with externalId, not transactionId, and receives the fragment
            // itself.
            sdk.startIdent(response.externalId, fragment)
        }
    }
}
