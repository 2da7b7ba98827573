/*
 * Rebuilds the navigation arguments for the payment-holiday-not-possible screen from a Bundle,
 * where reason holds a PaymentHolidayStatus. fromBundle accepts the value only if that type is
 * Parcelable or Serializable. It throws UnsupportedOperationException when the type is neither,
 * and IllegalArgumentException when the key is missing or holds null, so a returned instance
 * always has a non-null reason.
 */
package de.talrato.c24.loan.pages.paymentHoliday

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.loan.data.response.PaymentHolidayStatus
import java.io.Serializable

public data class PaymentHolidayNotPossibleFragmentArgs(
  public val reason: PaymentHolidayStatus
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentHolidayNotPossibleFragmentArgs {
      bundle.classLoader = PaymentHolidayNotPossibleFragmentArgs::class.java.classLoader
      val __reason : PaymentHolidayStatus?
      if (bundle.containsKey("reason")) {
        // This check runs at runtime, so its outcome depends on PaymentHolidayStatus's declared
        // supertypes; for an enum the Serializable branch holds.
        if (Parcelable::class.java.isAssignableFrom(PaymentHolidayStatus::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentHolidayStatus::class.java)) {
          // The cast is to the nullable type, so a stored null passes here and is rejected by the
          // check that follows.
          __reason = bundle.get("reason") as PaymentHolidayStatus?
        } else {
          throw UnsupportedOperationException(PaymentHolidayStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__reason == null) {
          throw IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
      }
      return PaymentHolidayNotPossibleFragmentArgs(__reason)
    }
  }
}
