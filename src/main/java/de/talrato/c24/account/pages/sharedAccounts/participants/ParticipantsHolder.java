/*
 * Holder that cannot be instantiated, exposing one static DefaultArgsConstructorHolder as its
 * Companion.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants;

public final class ParticipantsHolder {
  public static final DefaultArgsConstructorHolder Companion = new DefaultArgsConstructorHolder(null);
  private ParticipantsHolder() {
  }
}
