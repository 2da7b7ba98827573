/*
 * Turns the confirmation fragment's navigation Bundle into a typed value holding two card ids and
 * an activation UUID. fromBundle checks the keys in declaration order and throws
 * IllegalArgumentException at the first one that fails, so a Bundle missing both ids reports only
 * logicalCardId.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardActivationConfirmationPaymentologyFragmentArgs(
  val logicalCardId: Long,
  val physicalCardId: Long,
  val activationUUID: String
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardActivationConfirmationPaymentologyFragmentArgs {
      // The class loader is set before any read so that values unparcelled from the Bundle resolve
      // against this app's classes.
      bundle.classLoader = CardActivationConfirmationPaymentologyFragmentArgs::class.java.classLoader
      val __logicalCardId : Long
      // containsKey comes first because getLong returns 0 for an absent key, which could not be
      // told apart from a real id of 0.
      if (bundle.containsKey("logicalCardId")) {
        __logicalCardId = bundle.getLong("logicalCardId")
      } else {
        throw IllegalArgumentException("Required argument \"logicalCardId\" is missing and does not have an android:defaultValue")
      }
      val __physicalCardId : Long
      if (bundle.containsKey("physicalCardId")) {
        __physicalCardId = bundle.getLong("physicalCardId")
      } else {
        throw IllegalArgumentException("Required argument \"physicalCardId\" is missing and does not have an android:defaultValue")
      }
      val __activationUUID : String
      if (bundle.containsKey("activationUUID")) {
        // A key that is present but holds null still fails, with a different message from the one
        // for a missing key.
        __activationUUID = bundle.getString("activationUUID")
          ?: throw IllegalArgumentException("Argument \"activationUUID\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"activationUUID\" is missing and does not have an android:defaultValue")
      }
      return CardActivationConfirmationPaymentologyFragmentArgs(__logicalCardId, __physicalCardId, __activationUUID)
    }
  }
}
