/*
 * Holds the single required invitation uuid passed to the PIN confirmation screen. fromBundle
 * rebuilds it from a navigation Bundle.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.pin

import android.os.Bundle
import androidx.navigation.NavArgs

data class SharedAccountsConfirmationPinFragmentArgs(
        val uuid: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SharedAccountsConfirmationPinFragmentArgs {
            // The class loader is set before any values are read so the Bundle can unparcel its
            // contents.
            bundle.classLoader = SharedAccountsConfirmationPinFragmentArgs::class.java.classLoader
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            return SharedAccountsConfirmationPinFragmentArgs(
                    uuid = __uuid
            )
        }
    }
}
