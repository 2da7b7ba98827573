/*
 * Holder that cannot be instantiated, exposing one static
 * SharedAccountInvitationReplyFragmentDirections instance as its Companion.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply;

public final class InvitationReplyHolder {
  public static final SharedAccountInvitationReplyFragmentDirections Companion = new SharedAccountInvitationReplyFragmentDirections(null);
  private InvitationReplyHolder() {
  }
}
