/*
 * Copies a message's text to the clipboard through copyWithCallbacks. It passes the application
 * from the view model's account info, the label "message" and a confirmation string that is also
 * handed to DispatchLifecycleEvent; the last callback does nothing.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.copyWithCallbacks
import de.talrato.c24.base.accountInfo.DispatchLifecycleEvent
import de.talrato.c24.base.extensions.NoOpAction

internal class CopyMessageToClipboardHandler(
    private val viewModel: MessageViewModel
) : (String) -> Unit {
    override fun invoke(messageText: String) {
        val accountInfo = viewModel.accountInfo
        copyWithCallbacks(
            accountInfo.application,
            "message",
            messageText,
            false,
            R.string.profile_contact_message_copied,
            DispatchLifecycleEvent(accountInfo, R.string.profile_contact_message_copied),
            NoOpAction
        )
    }
}
