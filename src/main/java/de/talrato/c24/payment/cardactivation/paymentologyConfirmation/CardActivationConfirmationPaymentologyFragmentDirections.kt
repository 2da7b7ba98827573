/*
 * Declares no navigation actions; its companion object is empty.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation

public class CardActivationConfirmationPaymentologyFragmentDirections private constructor() {
  public companion object
}
