/*
 * Singleton state for an accepted reply. The private constructor keeps INSTANCE the only instance,
 * so identity comparison is enough.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel;

public final class InvitationReplyAcceptedState extends InvitationReplyState {
  public static final InvitationReplyAcceptedState INSTANCE = new InvitationReplyAcceptedState();

  private InvitationReplyAcceptedState() {
    super(null);
  }
}
