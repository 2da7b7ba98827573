/*
 * Reads the loan settings screen's one required argument, the loan contract UUID, out of a Bundle.
 */
package de.talrato.c24.loan.pages.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoanSettingsFragmentArgs(
  val loanContractUuid: String,
) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): LoanSettingsFragmentArgs {
      // Set before reading, so any class stored in the bundle resolves with this class's class
      // loader.
      bundle.classLoader = LoanSettingsFragmentArgs::class.java.classLoader
      val __loanContractUuid : String?
      if (bundle.containsKey("loanContractUuid")) {
        __loanContractUuid = bundle.getString("loanContractUuid")
        if (__loanContractUuid == null) {
          throw IllegalArgumentException("Argument \"loanContractUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loanContractUuid\" is missing and does not have an android:defaultValue")
      }
      return LoanSettingsFragmentArgs(__loanContractUuid)
    }
  }
}
