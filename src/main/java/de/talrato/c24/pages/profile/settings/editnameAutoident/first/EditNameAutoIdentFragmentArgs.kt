/*
 * Holds the navigation arguments of the name-change auto-ident screen and rebuilds them from a
 * Bundle. Both flags default to true when absent, while both names are required and must be
 * non-null.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.first

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditNameAutoIdentFragmentArgs(
    val firstName: String,
    val lastName: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditNameAutoIdentFragmentArgs {
            bundle.classLoader = EditNameAutoIdentFragmentArgs::class.java.classLoader
            // Default values go here in case they are not here
            val hasBackButton: Boolean = if (bundle.containsKey("hasBackButton")) {
                bundle.getBoolean("hasBackButton")
            } else {
                true
            }

            val hasContactButton = if (bundle.containsKey("hasContactButton")) {
                bundle.getBoolean("hasContactButton")
            } else {
                true
            }

            // A missing key and a key mapped to null fail with different messages. For example,
            // firstName "A", lastName "B" and no flags give (A, B, true, true).
            if (!bundle.containsKey("firstName")) {
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            val firstName = bundle.getString("firstName")
                ?: throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("lastName")) {
                throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            val lastName = bundle.getString("lastName")
                ?: throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")

            return EditNameAutoIdentFragmentArgs(
                firstName,
                lastName,
                hasBackButton,
                hasContactButton
            )
        }
    }
}
