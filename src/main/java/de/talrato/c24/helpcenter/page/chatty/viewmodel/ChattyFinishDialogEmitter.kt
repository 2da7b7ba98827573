/*
 * Builds the finish-chat confirmation dialog from four string resources and emits it on the view
 * model's dismissChannel.
 */
package de.talrato.c24.helpcenter.page.chatty.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.base.data.DialogData
import de.c24.bankapp.R

internal class ChattyFinishDialogEmitter(
    private val viewModel: ChattySessionViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, so both entry points produce the same dialog.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val dialogData = DialogData(
            title = viewModel.textProvider.getString(R.string.chatty_finish_dialog_title),
            message = viewModel.textProvider.getString(R.string.chatty_finish_dialog_message),
            positiveButton = viewModel.textProvider.getString(R.string.chatty_finish_dialog_positive),
            negativeButton = viewModel.textProvider.getString(R.string.chatty_finish_dialog_negative),
        )
        // Goes to dismissChannel, whereas the reset dialog uses navigationChannel, so a different
        // collector receives it.
        viewModel.dismissChannel.emit(dialogData)
    }
}
