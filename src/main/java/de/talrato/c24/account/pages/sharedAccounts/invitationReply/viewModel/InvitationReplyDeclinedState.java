/*
 * Singleton state for a declined reply. The private constructor keeps INSTANCE the only instance,
 * so identity comparison is enough.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply.viewModel;

public final class InvitationReplyDeclinedState extends InvitationReplyState {
  public static final InvitationReplyDeclinedState INSTANCE = new InvitationReplyDeclinedState();

  private InvitationReplyDeclinedState() {
    super(null);
  }
}
