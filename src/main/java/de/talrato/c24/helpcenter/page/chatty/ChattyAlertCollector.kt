/*
 * Turns each collected DialogData into an alert on the fragment, pairing it with a new dismiss
 * action bound to the session view model.
 */
package de.talrato.c24.helpcenter.page.chatty

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.helpcenter.page.chatty.viewmodel.ChattySessionViewModel

internal class ChattyAlertCollector(
    private val fragment: ChattyWebViewFragment,
    private val viewModel: ChattySessionViewModel,
) : suspend (DialogData) -> Unit {
    override suspend fun invoke(dialogData: DialogData) {
        fragment.showAlertDialog(dialogData, ChattyDismissAction(viewModel))
    }
}
