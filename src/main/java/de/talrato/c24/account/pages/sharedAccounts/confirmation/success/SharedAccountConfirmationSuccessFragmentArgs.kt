/*
 * Holds the three string arguments of the success screen and rebuilds them from a Bundle.
 * fromBundle checks accountName, then accountDisplayName, then userName, and throws
 * IllegalArgumentException at the first one that is absent or null.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.success

import android.os.Bundle

import androidx.navigation.NavArgs

data class SharedAccountConfirmationSuccessFragmentArgs(
    val accountName: String,
    val accountDisplayName: String,
    val userName: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SharedAccountConfirmationSuccessFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(SharedAccountConfirmationSuccessFragmentArgs::class.java.classLoader)
            // containsKey tells an absent key apart from a key stored with a null value; the elvis
            // check after getString catches the null case. Example: a bundle with accountName "A"
            // but no accountDisplayName key fails at the second containsKey check with the
            // missing-argument message.
            if (!bundle.containsKey("accountName")) {
                throw IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue")
            }
            val accountName = bundle.getString("accountName")
                ?: throw IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("accountDisplayName")) {
                throw IllegalArgumentException("Required argument \"accountDisplayName\" is missing and does not have an android:defaultValue")
            }
            val accountDisplayName = bundle.getString("accountDisplayName")
                ?: throw IllegalArgumentException("Argument \"accountDisplayName\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("userName")) {
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            val userName = bundle.getString("userName")
                ?: throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
            // The result is built only after all three values have passed both checks, so every
            // field is non-null.
            return SharedAccountConfirmationSuccessFragmentArgs(accountName, accountDisplayName, userName)
        }
    }
}
