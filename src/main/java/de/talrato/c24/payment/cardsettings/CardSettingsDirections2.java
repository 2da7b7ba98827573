/*
 * Holds one shared CardSettingsDirections instance in a static field; the private constructor
 * blocks creating this holder.
 */
package de.talrato.c24.payment.cardsettings;

public final class CardSettingsDirections2 {
  public static final CardSettingsDirections Companion = new CardSettingsDirections(null);

  private CardSettingsDirections2() {
  }
}
