/*
 * Builds the pay-in verification screen's navigation arguments from a Bundle; transactionUuid is
 * required, so a missing key or a null value throws IllegalArgumentException.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PayInPinVerificationFragmentArgs(
  public val transactionUuid: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PayInPinVerificationFragmentArgs {
      // Sets the class loader before any read, so the bundle can unparcel its values with this
      // app's classes.
      bundle.setClassLoader(PayInPinVerificationFragmentArgs::class.java.classLoader)
      val __transactionUuid : String?
      if (bundle.containsKey("transactionUuid")) {
        __transactionUuid = bundle.getString("transactionUuid")
        if (__transactionUuid == null) {
          throw IllegalArgumentException("Argument \"transactionUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionUuid\" is missing and does not have an android:defaultValue")
      }
      return PayInPinVerificationFragmentArgs(__transactionUuid)
    }
  }
}
