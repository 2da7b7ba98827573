/*
 * Reads the summary fragment's only argument, offerId, back out of a navigation Bundle and rejects
 * a missing or null value.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvestmentOfferingRelegiSummaryFragmentArgs (val offerId: String) : NavArgs {
  public companion object FragmentArgsCompanion {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InvestmentOfferingRelegiSummaryFragmentArgs {
      bundle.classLoader = InvestmentOfferingRelegiSummaryFragmentArgs::class.java.classLoader
      val _offerId : String?
      if (bundle.containsKey("offerId")) {
        _offerId = bundle.getString("offerId")
        if (_offerId == null) {
          throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
      }
      return InvestmentOfferingRelegiSummaryFragmentArgs(_offerId)
    }
  }
}
