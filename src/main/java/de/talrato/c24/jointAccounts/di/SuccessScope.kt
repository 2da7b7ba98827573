/*
 * Registers a scoped factory that builds a new InvitationReplySuccessViewModel through
 * SuccessViewModelFactory whenever one is requested.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.success.viewModel.InvitationReplySuccessViewModel
import org.koin.dsl.ScopeDSL

val SuccessScope: ScopeDSL.() -> Unit = {
  factory<InvitationReplySuccessViewModel>(definition = SuccessViewModelFactory())
}
