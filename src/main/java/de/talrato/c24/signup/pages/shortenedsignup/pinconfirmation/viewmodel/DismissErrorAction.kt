package de.talrato.c24.signup.pages.shortenedsignup.pinconfirmation.viewmodel

class DismissErrorAction(
    private val viewModel: PinConfirmationViewModel,
) : () -> Unit {
    override fun invoke() {
        // Makes the same call as DismissPinErrorAction, passing false.
        viewModel.unpairHandler.handle(false)
    }
}
