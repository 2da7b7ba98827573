/*
 * Holds a single NavArgsDefaultsMarker in a static field, built once with a null argument when the
 * class initializes.
 */
package de.talrato.c24.payment.contact.verification;

public final class ContactVerificationCompanion {

  public static final NavArgsDefaultsMarker companionInstance;

  static {
    NavArgsDefaultsMarker navArgsDefaultsMarker = new NavArgsDefaultsMarker(null);
    companionInstance = navArgsDefaultsMarker;
  }

  private ContactVerificationCompanion() {
  }
}
