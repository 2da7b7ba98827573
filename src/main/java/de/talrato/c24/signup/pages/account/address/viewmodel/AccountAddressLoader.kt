/*
 * Fetches the current promo from the signup repository and prefills the view model from its
 * address when both are non-null, then always refreshes the auto-fill, even when nothing was
 * prefilled.
 */
package de.talrato.c24.signup.pages.account.address.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AccountAddressLoader(
    private val viewModel: AccountAddressViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val currentAddress = viewModel.signupRepository.fetchCurrentPromo()
        currentAddress?.address?.let { address ->
            viewModel.prefillFromAccount(address)
        }
        viewModel.refreshAutoFill()
    }
}
