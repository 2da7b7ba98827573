/*
 * Starts the identity check once per event that carries an IdentStartResponse. When sandbox mode
 * is on and the transaction ID starts with "C24-", it reports success to the view model at once.
 * Otherwise it initializes the ident SDK on the fragment's activity and starts the ident with the
 * response's external ID.
 */
package de.talrato.c24.pages.residentpermitupdateident

import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.pages.residentpermitupdateident.viewmodel.ResidentPermitUpdateIdentViewModel

class StartIdentHandler(
    private val fragment: ResidentPermitUpdateIdentLoadingFragment,
    private val viewModel: ResidentPermitUpdateIdentViewModel
) : (ConsumableValue<*>) -> Unit {
    override fun invoke(event: ConsumableValue<*>) {
        if (!event.consumed) {
            // The event is marked consumed first, so a repeated delivery cannot start a second
            // ident.
            event.consumed = true
            val idNowInfo = event.value as IdentStartResponse
            // resolves the lazily injected utils
            fragment.utilLazy.value
            // sandbox transactions skip the ident SDK
            if (fragment.dispatcherLazy.value.isSandboxEnabled() &&
                idNowInfo.transactionId.startsWith("C24-")
            ) {
                viewModel.onIdentSuccess(fragment.navigationDelegate)
            } else {
                // requireActivity throws if the fragment is not attached to an activity at this
                // point.
                fragment.trackerLazy.value.initializeSdk(fragment.requireActivity()).apply {
                    startIdent(idNowInfo.externalId, fragment)
                }
            }
        }
    }
}
