/*
 * Holds the navigation arguments of the new-password screen and rebuilds them from a Bundle. Both
 * flags default to false when their keys are absent, while passwordChangeUuid is required: a
 * missing key and a null value each throw IllegalArgumentException with their own message.
 */
package de.talrato.c24.security.pages.passwordchange.newpassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class PasswordChangeNewPasswordFragmentArgs(
    val passwordChangeUuid: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordChangeNewPasswordFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(PasswordChangeNewPasswordFragmentArgs::class.java.classLoader)
            val hasBackButton = if (bundle.containsKey("hasBackButton")) bundle.getBoolean("hasBackButton") else false
            val hasContactButton =
                if (bundle.containsKey("hasContactButton")) bundle.getBoolean("hasContactButton") else false
            // Checking for the key first tells a missing argument apart from one that is present
            // but null, which is handled below.
            if (!bundle.containsKey("passwordChangeUuid")) {
                throw IllegalArgumentException("Required argument \"passwordChangeUuid\" is missing and does not have an android:defaultValue")
            }
            val passwordChangeUuid = bundle.getString("passwordChangeUuid")
                ?: throw IllegalArgumentException("Argument \"passwordChangeUuid\" is marked as non-null but was passed a null value.")
            return PasswordChangeNewPasswordFragmentArgs(passwordChangeUuid, hasBackButton, hasContactButton)
        }
    }
}
