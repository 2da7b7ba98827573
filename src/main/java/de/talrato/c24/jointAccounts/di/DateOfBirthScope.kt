/*
 * Registers a scoped factory that builds a new DateOfBirthViewModel through
 * DateOfBirthViewModelFactory on each request.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.viewModel.DateOfBirthViewModel
import org.koin.dsl.ScopeDSL

val DateOfBirthScope: ScopeDSL.() -> Unit = {
  factory<DateOfBirthViewModel>(definition = DateOfBirthViewModelFactory())
}
