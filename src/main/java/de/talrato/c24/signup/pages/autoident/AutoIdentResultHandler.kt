/*
 * Acts on an ident start result at most once: a value already marked consumed is ignored. A
 * sandbox transaction whose id starts with "C24-" completes ident at once. Any other result
 * initializes the SDK against the activity and then starts ident with the external id. The
 * loading-state observer is attached before startIdent, so loading changes during the SDK flow
 * reach the error and loading views.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.security.databinding.LoadingErrorBinding
import de.talrato.c24.signup.pages.autoident.viewmodel.AutoIdentViewModel

class AutoIdentResultHandler(
	private val fragment: AutoIdentLoadingFragment,
	private val viewModel: AutoIdentViewModel,
	private val lifecycleOwner: LifecycleOwner,
	private val binding: LoadingErrorBinding
) : (ConsumableValue<IdentStartResponse>) -> Unit {
	override fun invoke(result: ConsumableValue<IdentStartResponse>) {
		if (!result.consumed) {
			// The value is marked consumed before anything else runs, so a repeat delivery of the
			// same value cannot start ident a second time.
			result.consumed = true
			val idResponse = result.value
			fragment.resourceProvider.value
			val sandboxEnabled = fragment.sandboxRepository.value.isSandboxEnabled()
			// Sandbox transactions with the "C24-" prefix skip the SDK ident
			if (sandboxEnabled && idResponse.transactionId.startsWith("C24-", false)) {
				viewModel.onIdentSuccess(fragment.navigationDelegate)
			} else {
				val sdkProvider = fragment.analyticsTracker.value
				val identSdk = sdkProvider.initializeSdk(fragment.requireActivity())
				viewModel.loadingState.observe(
					lifecycleOwner,
					DelegatingLiveDataObserver(AutoIdentLoadingVisibility(binding))
				)
				identSdk.startIdent(idResponse.externalId, fragment)
			}
		}
	}
}
