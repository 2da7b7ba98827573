/*
 * Builds a success message for an invitation and passes it with a title to the view model's
 * intentUtil.shareText, then tracks the click. It looks up a display name for the account type,
 * from the pocket repository when isPocket is true and otherwise from the bank account repository.
 * The message is formatted from the user's full name, that type name, the account name and a fixed
 * link prefix. Failed lookups or a missing user only turn into null format arguments.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitation.viewModel

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.pockets.data.PocketEntity

/**
 * Shares the invitation link together with a success message.
 */
class ShowSharedLinkSuccessCoroutine(val viewModel: SharedAccountInvitationViewModel, val context: Context) {
    suspend operator fun invoke() {
        // isPocket decides the lookup below: pocket product type when true, bank account plan
        // otherwise.
        val automaticSharing = viewModel.args.isPocket
        val accountNumber = viewModel.args.accountNumber
        val accountType = if (automaticSharing) {
            // Any result other than a PocketEntity, including null, leaves accountType null; the
            // bank account branch works the same way.
            when (val pockets = viewModel.getPocketUseCase.pocketRepository.getPocket(accountNumber)) {
                is PocketEntity -> pockets.productType?.displayName
                else -> null
            }
        } else {
            when (val bankAccount = viewModel.getBankAccountUseCase.accountRepository.getAccount(accountNumber)) {
                is BankAccount -> bankAccount.plan?.displayName
                else -> null
            }
        }
        // userDao is filled by the next-button step; while it is null, userName is null.
        val userName = viewModel.userDao?.getFullName()
        // Arguments go to the formatter in this order: user name, account type, account name, link
        // prefix.
        val successMessage = viewModel.textProvider.getFormattedString(
            R.string.shared_account_invitation_success_shared_link,
            userName,
            accountType,
            viewModel.args.accountName,
            "https://share.bank.example/invite/"
        )
        val title = viewModel.textProvider.getString(R.string.shared_account_invitation_success_shared_link_title)
        viewModel.intentUtil.shareText(context, title, successMessage)
        // Tracking runs only after shareText returns.
        trackMatomoEvent(
            viewModel.tracker,
            "sharedAccountUserNotFound",
            "click",
            "invitationWithLinkTile"
        )
    }
}
