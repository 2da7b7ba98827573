/*
 * Scope block registering RemoveParticipantViewModel as a Koin view model, built by
 * RemoveParticipantViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.removeParticipant.viewModel.RemoveParticipantViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val RemoveParticipantModule: ScopeDSL.() -> Unit = {
    viewModel<RemoveParticipantViewModel>(definition = RemoveParticipantViewModelFactory)
}
