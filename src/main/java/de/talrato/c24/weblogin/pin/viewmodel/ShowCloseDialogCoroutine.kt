/*
 * Builds a confirm/cancel dialog from string resources and publishes it to the view model's
 * close-dialog LiveData. Each call emits a new ConsumableValue.
 */
package de.talrato.c24.weblogin.pin.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * Shows the dialog asking the user whether to close the web login.
 */
class ShowCloseDialogCoroutine(
    private val viewModel: WebLoginPinViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {
            val dialog = DialogData(
                title = app.getString(R.string.web_login_close_title),
                message = app.getString(R.string.web_login_close_message),
                positiveButton = app.getString(R.string.dialog_ok),
                negativeButton = app.getString(R.string.dialog_cancel)
            )

            // Setting value directly is only valid on the main thread; viewModelScope, which
            // launches this call, dispatches there.
            mutableCloseDialog.value = ConsumableValue(dialog)
        }
    }
}
