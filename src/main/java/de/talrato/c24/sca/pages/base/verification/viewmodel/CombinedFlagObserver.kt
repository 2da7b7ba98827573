/*
 * Combines an incoming Boolean with one of two view-model flags and writes the result to
 * showDialogEvent.
 */
package de.talrato.c24.sca.pages.base.verification.viewmodel

import androidx.lifecycle.Observer

class CombinedFlagObserver(
    private val kind: Int,
    private val viewModel: StrongCustomerAuthenticationVerificationViewModel,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        when (kind) {
            // Kind 0 pairs the value with biometricEnabled, and any other kind pairs it with
            // biometricAvailable2; the result is true only if both are true, so a null flag counts
            // as false.
            0 -> viewModel.showDialogEvent.value = value && viewModel.biometricEnabled.value == true
            else -> viewModel.showDialogEvent.value = value && viewModel.biometricAvailable2.value == true
        }
    }
}
