/*
 * Does the same as ClearVerificationState: invoking it sets alertDialog to null and nothing more.
 */
package de.talrato.c24.payment.cardactivation.pininput.viewmodel

import kotlinx.coroutines.flow.update

internal class ResetVerificationState(private val viewModel: PinInputViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.mutableState.update {
            it.copy(
                alertDialog = null
            )
        }
    }
}
