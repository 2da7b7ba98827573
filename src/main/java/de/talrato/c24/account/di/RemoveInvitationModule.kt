/*
 * Registers RemoveInvitationViewModel in the given Koin scope DSL, using the
 * RemoveInvitationViewModelFactory object as its definition.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.removeInvitation.viewModel.RemoveInvitationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object RemoveInvitationModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDSL: ScopeDSL) {
        scopeDSL.viewModel<RemoveInvitationViewModel>(definition = RemoveInvitationViewModelFactory)
    }
}
