/*
 * Callable action that hands UnpairData(false) to the view model's unpairHandler, with a body
 * identical to DismissErrorAction.
 */
package de.talrato.c24.signup.pages.shortenedsignup.pinconfirmation.viewmodel

import de.talrato.c24.base.util.UnpairData

class DismissPinErrorAction(
    private val viewModel: PinConfirmationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.unpairHandler.show(UnpairData(false))
    }
}
