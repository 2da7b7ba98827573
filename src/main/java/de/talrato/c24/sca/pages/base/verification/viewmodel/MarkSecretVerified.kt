/*
 * Suspending step that sets view model flags by secret type: for PIN it raises errorState unless
 * pinVerified is exactly true (null counts as not verified), and for any other type it sets
 * loadingState.
 */
package de.talrato.c24.sca.pages.base.verification.viewmodel

import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.data.banking.enums.SecretType

internal class MarkSecretVerified(
    private val viewModel: StrongCustomerAuthenticationVerificationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (viewModel.secretType == SecretType.PIN) {
            if (viewModel.pinVerified.value != true) viewModel.errorState.value = true
        } else {
            viewModel.loadingState.value = true
        }
    }
}
