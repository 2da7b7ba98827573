/*
 * Registers the shared-account invitation reply view model in a Koin scope block, with
 * InvitationReplyViewModelFactory supplying the instance whenever one is requested.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel.SharedAccountInvitationReplyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object InvitationReplyViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        scope.viewModel<SharedAccountInvitationReplyViewModel>(definition = InvitationReplyViewModelFactory)
    }
}
