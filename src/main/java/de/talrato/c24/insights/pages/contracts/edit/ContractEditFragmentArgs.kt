/*
 * Builds the edit page's arguments from a Bundle. contractId must be present and non-null;
 * otherwise an IllegalArgumentException is thrown, with a separate message for each case.
 */
package de.talrato.c24.insights.pages.contracts.edit

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContractEditFragmentArgs(
    val contractId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContractEditFragmentArgs {
            bundle.classLoader = ContractEditFragmentArgs::class.java.classLoader
            val __contractId : String?
            if (bundle.containsKey("contractId")) {
                __contractId = bundle.getString("contractId")
                // A key that is present but mapped to null fails here, not as missing.
                if (__contractId == null) {
                    throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
            }
            return ContractEditFragmentArgs(__contractId)
        }
    }
}
