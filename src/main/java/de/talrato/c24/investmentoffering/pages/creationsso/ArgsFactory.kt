/*
 * Builds InvestmentOfferingCreationSSORequiredFragmentArgs from a navigation Bundle. The required
 * offerId must be present and non-null, or an IllegalArgumentException is thrown.
 */
package de.talrato.c24.investmentoffering.pages.creationsso

import android.os.Bundle

object ArgsFactory {
    fun fromBundle(bundle: Bundle): InvestmentOfferingCreationSSORequiredFragmentArgs {
        // Sets the class loader the Bundle uses when unmarshalling its values, before any key is
        // read.
        bundle.classLoader = InvestmentOfferingCreationSSORequiredFragmentArgs::class.java.classLoader
        val __offerId : String?
        if (bundle.containsKey("offerId")) {
            __offerId = bundle.getString("offerId")
            // A key that is present but holds null is rejected the same way as a missing key.
            if (__offerId == null) {
                throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
        }
        return InvestmentOfferingCreationSSORequiredFragmentArgs(__offerId)
    }

}
