/*
 * Holds one shared instance behind a private constructor; the class declares no other members.
 */
package de.talrato.c24.base.delegates.informationalItem;

public final class InformationalItemDelegates {

  public static final InformationalItemDelegates instance = new InformationalItemDelegates();

  private InformationalItemDelegates() {
  }
}
