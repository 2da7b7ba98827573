/*
 * Converts the settings screen's navigation arguments to and from a Bundle. accountNumber is
 * required, and showBackButton defaults to true. For example, a bundle holding only accountNumber
 * "123" yields accountNumber "123" with showBackButton true.
 */
package de.talrato.c24.account.pages.overdraftSettings

import android.os.Bundle
import androidx.navigation.NavArgs

data class OverdraftSettingsFragmentArgs(
    val accountNumber: String,
    val showBackButton: Boolean = true
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        result.putBoolean("showBackButton", this.showBackButton)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OverdraftSettingsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = OverdraftSettingsFragmentArgs::class.java.classLoader
            val accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                accountNumber = bundle.getString("accountNumber")
                // A key that is present but maps to null is rejected, just like a missing key,
                // with IllegalArgumentException.
                if(accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val showBackButton : Boolean
            if (bundle.containsKey("showBackButton")) {
                showBackButton = bundle.getBoolean("showBackButton")
            } else {
                // An absent key falls back to true, the same default as the constructor parameter.
                showBackButton = true
            }
            return OverdraftSettingsFragmentArgs(accountNumber = accountNumber, showBackButton =
                showBackButton)
        }
    }
}
