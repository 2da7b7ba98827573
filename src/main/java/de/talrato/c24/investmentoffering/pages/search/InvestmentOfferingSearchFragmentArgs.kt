/*
 * Rebuilds the search fragment's navigation arguments from a Bundle. The pocketNumber key must be
 * present, but its value may be null.
 */
package de.talrato.c24.investmentoffering.pages.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvestmentOfferingSearchFragmentArgs(
    val pocketNumber: String?,
) : NavArgs {

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentOfferingSearchFragmentArgs {
            // Sets this class's loader on the bundle so its contents can be read with classes from
            // this module.
            bundle.setClassLoader(InvestmentOfferingSearchFragmentArgs::class.java.classLoader)
            // The argument has no default value, so it must be present in the bundle
            if (!bundle.containsKey("pocketNumber")) {
                throw IllegalArgumentException("Required argument \"pocketNumber\" is missing and does not have an android:defaultValue")
            }
            // Because the key is known to exist here, a null result means a stored null, which is
            // passed through as is.
            val pocketNumber = bundle.getString("pocketNumber")
            return InvestmentOfferingSearchFragmentArgs(pocketNumber)
        }
    }
}
