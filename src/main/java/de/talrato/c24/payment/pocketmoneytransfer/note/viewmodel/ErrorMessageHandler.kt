package de.talrato.c24.payment.pocketmoneytransfer.note.viewmodel

/**
 * Function 1 passing an error message to the view model
 */
class ErrorMessageHandler(
    private val viewModel: PocketMoneyTransferNoteViewModel
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        // Uses setValue, so this must be called on the main thread.
        viewModel.errorMessage.value = errorMessage
    }
}
