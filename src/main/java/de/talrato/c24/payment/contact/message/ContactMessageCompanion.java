/*
 * Holds a single ContactMessageUtils in a static field, created once at class initialization with
 * a null argument.
 */
package de.talrato.c24.payment.contact.message;

public final class ContactMessageCompanion {

  public static final ContactMessageUtils companionInstance;

  static {
    ContactMessageUtils contactMessageUtils = new ContactMessageUtils(null);
    companionInstance = contactMessageUtils;
  }

  private ContactMessageCompanion() {
  }
}
