/*
 * Registers the invitation-not-found view model in a Koin scope DSL and leaves its construction to
 * InvitationNotFoundViewModelFactory, which Koin calls whenever a new instance is needed.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.invitationNotFound.viewModel.InvitationNotFoundViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * used to define the [InvitationNotFoundViewModel]
 */
object InvitationNotFoundViewModelScope : Function1<ScopeDSL, Unit> {
    override fun invoke(module: ScopeDSL) {
        module.viewModel<InvitationNotFoundViewModel>(
            definition = InvitationNotFoundViewModelFactory,
        )
    }
}
