/*
 * Reads this screen's navigation arguments from a Bundle: accountNumber is required and must be
 * non-null, while showAllCards falls back to true when the key is absent.
 */
package de.talrato.c24.account.pages.accountcardassignment

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountCardAssignmentFragmentArgs(
    val accountNumber: String,
    val showAllCards: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountCardAssignmentFragmentArgs {
            bundle.setClassLoader(AccountCardAssignmentFragmentArgs::class.java.classLoader)
            val accountNumber: String
            // Both a missing key and a key stored with a null value throw
            // IllegalArgumentException, so every parsed result has a non-null account number.
            if (bundle.containsKey("accountNumber")) {
                accountNumber = bundle.getString("accountNumber")
                    ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle holding only accountNumber "123" yields showAllCards true, the
            // same as the constructor default.
            val showAllCards: Boolean = if (bundle.containsKey("showAllCards")) {
                bundle.getBoolean("showAllCards")
            } else {
                true
            }
            return AccountCardAssignmentFragmentArgs(accountNumber, showAllCards)
        }
    }
}
