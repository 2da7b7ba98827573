/*
 * Navigation arguments for the closure verification screen, rebuilt from a Bundle by fromBundle.
 * fromBundle fills defaults for the two button flags and rejects a bundle that lacks required keys
 * with IllegalArgumentException.
 */
package de.talrato.c24.account.pages.closure.verification

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClosureVerificationFragmentArgs(
    val accountClosureUuid: String,
    val iban: String?,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClosureVerificationFragmentArgs {
            // Sets the class loader before reading so class-typed values in the bundle resolve
            // against this app's classes.
            bundle.setClassLoader(ClosureVerificationFragmentArgs::class.java.classLoader)
            val __hasBackButton : Boolean
            if (bundle.containsKey("hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = true
            }
            val __hasContactButton : Boolean
            if (bundle.containsKey("hasContactButton")) {
                __hasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                __hasContactButton = false
            }
            // Example: {accountClosureUuid: "a", iban: null} yields Args("a", null, true, false),
            // while an absent or null accountClosureUuid throws.
            if (!bundle.containsKey("accountClosureUuid")) {
                throw IllegalArgumentException("Required argument \"accountClosureUuid\" is missing and does not have an android:defaultValue")
            }
            val __accountClosureUuid : String
            __accountClosureUuid = if (bundle.getString("accountClosureUuid") != null) {bundle.getString("accountClosureUuid")!!
            } else {
                throw IllegalArgumentException("Argument \"accountClosureUuid\" is marked as non-null but was passed a null value.")
            }
            // The iban key must be present, but its value may be null; only a missing key throws.
            if (!bundle.containsKey("iban")) {
                throw IllegalArgumentException("Required argument \"iban\" is missing and does not have an android:defaultValue")
            }
            val __iban : String?
            __iban = bundle.getString("iban")
            return ClosureVerificationFragmentArgs(__accountClosureUuid, __iban, __hasBackButton, __hasContactButton)
        }
    }
}
