/*
 * Registers ParticipantsViewModel in a Koin scope block as a ViewModel definition and hands its
 * construction to SharedAccountsParticipantsViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.ParticipantsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val SharedAccountsParticipantsModule: ScopeDSL.() -> Unit = {
    viewModel<ParticipantsViewModel>(definition = SharedAccountsParticipantsViewModelFactory)
}
