package de.talrato.c24.payment.pocketmoneytransfer.note.viewmodel

/**
 * Function 0 clearing the error message of the view model
 */
class ClearErrorAction(
    private val viewModel: PocketMoneyTransferNoteViewModel
) : () -> Unit {
    override fun invoke() {
        // Null means no error; like any setValue, main thread only.
        viewModel.errorMessage.value = null
    }
}
