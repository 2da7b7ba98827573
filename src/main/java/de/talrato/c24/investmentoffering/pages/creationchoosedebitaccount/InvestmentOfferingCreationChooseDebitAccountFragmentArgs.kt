/*
 * Holds the one navigation argument of the debit-account choice screen, the offer id, and rebuilds
 * it from a Bundle, failing fast when the id is absent.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class InvestmentOfferingCreationChooseDebitAccountFragmentArgs(
    val offerId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentOfferingCreationChooseDebitAccountFragmentArgs {
            // Sets the bundle's class loader to this app's loader before any value is read, so
            // unparceling does not fall back to a loader that lacks app classes.
            bundle.classLoader = InvestmentOfferingCreationChooseDebitAccountFragmentArgs::class.java.classLoader
            val __offerId : String?
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getString("offerId")
                if (__offerId == null) {
                    throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            return InvestmentOfferingCreationChooseDebitAccountFragmentArgs(__offerId)
        }
    }
}
