/*
 * Adapts VerificationCallbacks.onResendClicked into a no-argument function for the UI.
 */
package de.talrato.c24.security.pages.verification

import de.talrato.c24.base.data.verification.VerificationCallbacks

internal class VerificationRetryAction(private val viewModel: VerificationCallbacks) : () -> Unit {
    override fun invoke() {
        viewModel.onResendClicked()
    }
}
