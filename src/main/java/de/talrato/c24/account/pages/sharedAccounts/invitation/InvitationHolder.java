/*
 * Holder that cannot be instantiated; its Companion points at the shared
 * SharedAccountsInvitationDirections.INSTANCE.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitation;

public final class InvitationHolder {
  public static final SharedAccountsInvitationDirections Companion = SharedAccountsInvitationDirections.INSTANCE;
  private InvitationHolder() {
  }
}
