/*
 * Puts an ErrorState into replyEvents. It uses the internet error title and content when
 * isInternetError is true, and the general error strings otherwise.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel

import de.talrato.c24.base.delegates.error.ErrorData

internal fun showErrorCoroutine(isInternetError: Boolean, viewModel: SharedAccountInvitationReplyViewModel) {
    val errorData = if (isInternetError) {
        ErrorData(de.c24.bankapp.R.string.internet_error_title, de.c24.bankapp.R.string.internet_error_content)
    } else {
        ErrorData(de.c24.bankapp.R.string.error_title, de.c24.bankapp.R.string.error_content)
    }
    viewModel.replyEvents.value = ErrorState(errorData)
}
