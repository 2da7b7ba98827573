/*
 * Typed arguments for the change-pay-day fragment, holding one required loanContractUuid that
 * fromBundle reads from a Bundle; equality and hashing use that UUID only.
 */
package de.talrato.c24.loan.pages.changePayDay

import android.os.Bundle
import androidx.navigation.NavArgs

class ChangePayDayFragmentArgs(
  val loanContractUuid: String
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ChangePayDayFragmentArgs

    if (loanContractUuid != other.loanContractUuid) return false

    return true
  }

  override fun hashCode(): Int = loanContractUuid.hashCode()

  override fun toString(): String =
      "ChangePayDayFragmentArgs(loanContractUuid=${loanContractUuid})"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePayDayFragmentArgs {
      // Sets the class loader before any read, so the bundle unparcels its values with this
      // class's loader.
      bundle.classLoader = ChangePayDayFragmentArgs::class.java.classLoader
      val __loanContractUuid : String?
      if (bundle.containsKey("loanContractUuid")) {
        __loanContractUuid = bundle.getString("loanContractUuid")
        // A present key with a null value is rejected here. A Bundle without the key fails below
        // with the missing-argument message instead, so both paths end in
        // IllegalArgumentException.
        if (__loanContractUuid == null) {
          throw IllegalArgumentException("Argument \"loanContractUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanContractUuid\" is missing and does not have an android:defaultValue")
      }
      return ChangePayDayFragmentArgs(__loanContractUuid)
    }
  }
}
