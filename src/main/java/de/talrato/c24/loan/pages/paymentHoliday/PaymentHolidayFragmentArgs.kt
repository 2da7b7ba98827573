/*
 * Reads the required loanContractUuid string out of a navigation Bundle. fromBundle throws
 * IllegalArgumentException both when the key is absent and when it maps to null, so any instance
 * it returns always holds a non-null UUID.
 */
package de.talrato.c24.loan.pages.paymentHoliday

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PaymentHolidayFragmentArgs(
  public val loanContractUuid: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentHolidayFragmentArgs {
      // Sets the class loader before reading, so values stored in the Bundle can be resolved with
      // this class's loader.
      bundle.classLoader = PaymentHolidayFragmentArgs::class.java.classLoader
      val __loanContractUuid : String?
      if (bundle.containsKey("loanContractUuid")) {
        __loanContractUuid = bundle.getString("loanContractUuid")
        if (__loanContractUuid == null) {
          throw IllegalArgumentException("Argument \"loanContractUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanContractUuid\" is missing and does not have an android:defaultValue")
      }
      return PaymentHolidayFragmentArgs(__loanContractUuid)
    }
  }
}
