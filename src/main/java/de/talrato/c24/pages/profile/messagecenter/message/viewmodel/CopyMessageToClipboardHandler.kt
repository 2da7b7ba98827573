package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.accountInfo.DispatchLifecycleEvent
import de.talrato.c24.base.extensions.NoOpAction

internal class CopyMessageToClipboardHandler(
    private val viewModel: MessageViewModel
) : (String) -> Unit {
    override fun invoke(messageText: String) {
        val accountInfo = viewModel.accountInfo
        // Read on every click rather than stored, so it matches the current layout.
        val bottomInset = accountInfo.insetsProvider.getBottomInset()
        // The confirmation string resource travels with the account info in
        // DispatchLifecycleEvent.
        AccountScreenUtils.copyToClipboard(
            accountInfo.context,
            "message",
            messageText,
            false,
            bottomInset,
            DispatchLifecycleEvent(accountInfo, R.string.profile_contact_message_copied),
            NoOpAction
        )
    }
}
