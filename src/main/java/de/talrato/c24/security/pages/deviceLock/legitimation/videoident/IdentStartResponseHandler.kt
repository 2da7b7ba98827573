/*
 * Acts only once per ConsumableValue wrapper. Depending on the fragment's sandbox settings, it
 * either reports success through the view model with the fragment's navigation delegate or starts
 * the SDK ident with the response's externalId.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.DeviceLockIdentCompleteViewModel

/**
 * Handles the ident start response, either starting the ident flow or, for sandbox transactions,
 * reporting success directly.
 */
internal class IdentStartResponseHandler(
    private val fragment: UnlockDeviceLockVideoIdentLoadingFragment,
    private val viewModel: DeviceLockIdentCompleteViewModel,
) : (ConsumableValue<IdentStartResponse>) -> Unit {
    override fun invoke(startResponse: ConsumableValue<IdentStartResponse>) {
        if (!startResponse.consumed) {
            // The wrapper is marked consumed before any other work, so a repeat delivery is
            // skipped even if a later step throws.
            startResponse.consumed = true
            val identStartResponse = startResponse.value
            val versionInfo = fragment.appUtilsProvider.value

            // Both conditions must hold. With sandbox on, the transaction id "C24-77" skips the
            // SDK, while "X-77", or sandbox off, starts it.
            if (fragment.sandboxSettingsProvider.value.isSandboxEnabled() &&
                identStartResponse.transactionId.startsWith("C24-")
            ) {
                viewModel.onIdentSuccess(fragment.navigationDelegate)
            } else {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity at this point.
                fragment.idNowSdkHelperProvider.value.initializeSdk(fragment.requireActivity())
                    .startIdent(identStartResponse.externalId, fragment)
            }
        }
    }
}
