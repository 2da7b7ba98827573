/*
 * Rebuilds the screen's single navigation argument from a Bundle. fromBundle throws
 * IllegalArgumentException when the sender account number is absent or stored as null, so a built
 * instance always holds a non-null value.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvestmentOfferingPayOutAccountSelectionFragmentArgs(
  val senderAccountNumber: String,
):NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle:Bundle):InvestmentOfferingPayOutAccountSelectionFragmentArgs {
      // The bundle's class loader is set before any value is read, so the bundle unparcels its
      // contents with this class's loader.
      bundle.classLoader = InvestmentOfferingPayOutAccountSelectionFragmentArgs::class.java.classLoader
      val __senderAccountNumber : String?
      if(bundle.containsKey("senderAccountNumber")) {
        __senderAccountNumber = bundle.getString("senderAccountNumber")
        if(__senderAccountNumber == null) {
          throw IllegalArgumentException("Argument \"senderAccountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"senderAccountNumber\" is missing and does not have an android:defaultValue")
      }
      return InvestmentOfferingPayOutAccountSelectionFragmentArgs( senderAccountNumber = __senderAccountNumber)
    }
  }
}
