/*
 * Holder that cannot be instantiated, exposing one static EmptyConstructorHolder as its Companion.
 */
package de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo;

public final class AddParticipantsInfoHolder {
  public static final EmptyConstructorHolder Companion = new EmptyConstructorHolder(null);
  private AddParticipantsInfoHolder() {
  }
}
