/*
 * Registers SharedAccountInvitationViewModel as a Koin view model within the scope being built,
 * with SharedAccountsInvitationViewModelFactory supplying each instance.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.invitation.viewModel.SharedAccountInvitationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val SharedAccountsInvitationModule: ScopeDSL.() -> Unit = {
    viewModel<SharedAccountInvitationViewModel>(definition = SharedAccountsInvitationViewModelFactory)
}
