/*
 * Holds the card id and the linked account number passed to the assignment screen, and rebuilds
 * them from a Bundle. fromBundle throws IllegalArgumentException if either key is missing or if
 * the account number is null.
 */
package de.talrato.c24.account.pages.accountcardaccountassignment

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountCardAccountAssignmentFragmentArgs(
    val logicalCardId: Long,
    val linkedAccountNumber: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountCardAccountAssignmentFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this app's classes.
            bundle.classLoader = AccountCardAccountAssignmentFragmentArgs::class.java.classLoader
            val __logicalCardId: Long
            // The key is checked first because getLong returns 0 for a missing key, and that 0
            // would look like a valid card id.
            if (bundle.containsKey("logicalCardId")) {
                __logicalCardId = bundle.getLong("logicalCardId")
            } else {
                throw IllegalArgumentException("Required argument \"logicalCardId\" is missing and does not have an android:defaultValue")
            }
            val __linkedAccountNumber: String
            if (bundle.containsKey("linkedAccountNumber")) {
                // A key can be present but hold null. The elvis operator turns that case into an
                // exception, so the property is never null.
                __linkedAccountNumber = bundle.getString("linkedAccountNumber")
                    ?: throw IllegalArgumentException("Argument \"linkedAccountNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"linkedAccountNumber\" is missing and does not have an android:defaultValue")
            }
            return AccountCardAccountAssignmentFragmentArgs(__logicalCardId, __linkedAccountNumber)
        }
    }
}
