/*
 * Registers a scoped factory that produces a new JointAccountInvitationReplyInfoViewModel per
 * request, built by InvitationReplyViewModelFactory2.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel.JointAccountInvitationReplyInfoViewModel
import org.koin.dsl.ScopeDSL

val InvitationReplyScope: ScopeDSL.() -> Unit = {
  factory<JointAccountInvitationReplyInfoViewModel>(definition = InvitationReplyViewModelFactory2())
}
