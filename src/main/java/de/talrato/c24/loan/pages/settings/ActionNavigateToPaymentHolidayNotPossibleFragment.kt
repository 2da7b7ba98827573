/*
 * Describes the navigation action to the screen shown when a payment holiday is not possible,
 * carrying the PaymentHolidayStatus as the reason.
 */
package de.talrato.c24.loan.pages.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.loan.data.response.PaymentHolidayStatus
import java.io.Serializable

data class ActionNavigateToPaymentHolidayNotPossibleFragment(
  val reason: PaymentHolidayStatus,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToPaymentHolidayNotPossibleFragment

  @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST", "MaxLineLength")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first, then Serializable, on the PaymentHolidayStatus class itself.
      // The value goes under the key "reason".
      if (Parcelable::class.java.isAssignableFrom(PaymentHolidayStatus::class.java)) {
        result.putParcelable("reason", this.reason as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentHolidayStatus::class.java)) {
        result.putSerializable("reason", this.reason as Serializable)
      } else {
        // Thrown on reading arguments if the status class supports neither interface.
        throw UnsupportedOperationException(PaymentHolidayStatus::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
