/*
 * Reads the terminate screen's two string arguments from a Bundle. It throws
 * IllegalArgumentException when either argument is absent or null.
 */
package de.talrato.c24.account.pages.overdraftSettings

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the terminate screen, as ActionNavigateToOverdraftSettingsTerminate writes
 * them. Both are required.
 */
data class TerminateFragmentArgs(
    val accountNumber: String,
    val activeLimit: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun parse(bundle: Bundle): TerminateFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = TerminateFragmentArgs::class.java.classLoader
            return TerminateFragmentArgs(
                accountNumber = requireString(bundle, "accountNumber"),
                activeLimit = requireString(bundle, "activeLimit")
            )
        }

        /**
         * A key that is present but holds null gets a different message from a missing key. For
         * example, accountNumber stored as null raises the non-null message.
         */
        private fun requireString(bundle: Bundle, key: String): String {
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
            return bundle.getString(key)
                ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
        }
    }
}
