/*
 * Reads the three navigation arguments that the creation status fragment needs from a Bundle. Each
 * key must be present and hold a non-null string. Otherwise fromBundle throws
 * IllegalArgumentException naming that argument, and no default value applies. The keys are
 * checked in the order productBankName, offerId, investmentIdentifier, so the first failing key is
 * the one reported.
 */
package de.talrato.c24.investmentoffering.pages.creationstatus

import android.os.Bundle
import androidx.navigation.NavArgs

public data class InvestmentOfferingCreationStatusFragmentArgs(
  public val productBankName: String,
  public val offerId: String,
  public val investmentIdentifier: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InvestmentOfferingCreationStatusFragmentArgs {
      // Sets the class loader so the bundle can unparcel its contents using this app's classes.
      bundle.setClassLoader(InvestmentOfferingCreationStatusFragmentArgs::class.java.classLoader)
      val __productBankName : String?
      if (bundle.containsKey("productBankName")) {
        __productBankName = bundle.getString("productBankName")
        // A key that is present but mapped to null, for example putString("productBankName",
        // null), gets its own error, separate from the missing-key case.
        if (__productBankName == null) {
          throw IllegalArgumentException("Argument \"productBankName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productBankName\" is missing and does not have an android:defaultValue")
      }
      val __offerId : String?
      if (bundle.containsKey("offerId")) {
        __offerId = bundle.getString("offerId")
        if (__offerId == null) {
          throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
      }
      val __investmentIdentifier : String?
      if (bundle.containsKey("investmentIdentifier")) {
        __investmentIdentifier = bundle.getString("investmentIdentifier")
        if (__investmentIdentifier == null) {
          throw IllegalArgumentException("Argument \"investmentIdentifier\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"investmentIdentifier\" is missing and does not have an android:defaultValue")
      }
      // The checks above let all three values smart-cast to non-null String here.
      return InvestmentOfferingCreationStatusFragmentArgs(__productBankName, __offerId,
          __investmentIdentifier)
    }
  }
}
