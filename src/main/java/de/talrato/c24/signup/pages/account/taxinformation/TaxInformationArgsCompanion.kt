/*
 * Builds TaxInformationFragmentArgs from a navigation Bundle by reading three boolean keys. Any
 * absent key takes its default.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import android.os.Bundle

object TaxInformationArgsCompanion {
    fun readArgs(bundle: Bundle): TaxInformationFragmentArgs {
        // Points the bundle at the class loader that loaded the args class before any values are
        // read.
        bundle.setClassLoader(TaxInformationFragmentArgs::class.java.classLoader)
        // The containsKey check lets a missing key keep its default instead of getBoolean's false;
        // an empty bundle yields true, true, false.
        val hasBackButton = if (bundle.containsKey("hasBackButton")) {
            bundle.getBoolean("hasBackButton")
        } else {
            true
        }
        val hasContactButton = if (bundle.containsKey("hasContactButton")) {
            bundle.getBoolean("hasContactButton")
        } else {
            true
        }
        val isAdjustment = if (bundle.containsKey("isAdjustment")) {
            bundle.getBoolean("isAdjustment")
        } else {
            false
        }
        return TaxInformationFragmentArgs(
            hasBackButton = hasBackButton,
            hasContactButton = hasContactButton,
            isAdjustment = isAdjustment,
        )
    }
}
