/*
 * Adapts VerificationCallbacks.onBackPressed to a no-argument function value, calling it on each
 * invoke.
 */
package de.talrato.c24.commonUiCompose.screens.password

import de.talrato.c24.base.data.verification.VerificationCallbacks

internal class BackPressedReference(private val viewModel: VerificationCallbacks) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
