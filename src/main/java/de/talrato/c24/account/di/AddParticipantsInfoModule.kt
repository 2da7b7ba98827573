/*
 * Scope DSL block that registers AddParticipantsInfoViewModel as a Koin view model and hands its
 * construction to AddParticipantsInfoViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo.viewModel.AddParticipantsInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val AddParticipantsInfoModule: ScopeDSL.() -> Unit = {
    viewModel<AddParticipantsInfoViewModel>(definition = AddParticipantsInfoViewModelFactory)
}
