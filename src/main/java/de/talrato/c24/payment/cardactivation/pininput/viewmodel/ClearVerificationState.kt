/*
 * A callback that, when invoked, clears the alert dialog from the view model's state and changes
 * nothing else.
 */
package de.talrato.c24.payment.cardactivation.pininput.viewmodel

import kotlinx.coroutines.flow.update

internal class ClearVerificationState(private val viewModel: PinInputViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.mutableState.update {
            it.copy(
                alertDialog = null
            )
        }
    }
}
