/*
 * Holds the list screen's navigation arguments and rebuilds them from a Bundle. Its only argument,
 * hasBackButton, is true unless the bundle stores false under that key.
 */
package de.talrato.c24.payment.transactiontemplate.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransactionTemplateListFragmentArgs(
    val hasBackButton: Boolean = true
) : NavArgs {
    companion object {
        @Suppress("unchecked_cast")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionTemplateListFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = TransactionTemplateListFragmentArgs::class.java.classLoader
            val __hasBackButton: Boolean
            // A missing key gives true, matching the constructor default, so an empty bundle
            // yields hasBackButton = true.
            if (bundle.containsKey("hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = true
            }
            return TransactionTemplateListFragmentArgs(
                hasBackButton = __hasBackButton
            )
        }
    }
}
