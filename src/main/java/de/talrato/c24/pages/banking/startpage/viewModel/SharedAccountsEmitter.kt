/*
 * Emits an (invite, header) pair; a false pendingInvite first hides the header, giving (false,
 * false).
 */
package de.talrato.c24.pages.banking.startpage.viewModel

/**
 * Emits the pending invite state together with the banking header visibility.
 */
class SharedAccountsEmitter(
    private val viewModel: StartPageViewModel,
) {
    suspend operator fun invoke(pendingInvite: Boolean) {
    if (!pendingInvite) {
        viewModel.isBankingHeaderVisible = false
    }

    if (viewModel.isBankingHeaderVisible) {
        viewModel.sharedActionEvents.emit(
            Pair(pendingInvite, viewModel.isBankingHeaderVisible)
        )
    } else {
        // With the header hidden, the invite counts only when an account is main: pendingInvite
        // true without one emits (false, false).
        val hasMainAccount = viewModel.startPageState.accountList
            .any { it.isMain }
        viewModel.sharedActionEvents.emit(
            Pair(pendingInvite && hasMainAccount, false)
        )
    }
    }
}
