/*
 * Carries the navigation arguments of the account statement screen and converts them to and from a
 * Bundle. toBundle writes the three values under fixed string keys, and fromBundle reads the same
 * keys back, so a renamed key has to change on both sides at once.
 */
package de.talrato.c24.account.pages.accountStatements

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileAccountStatementFragmentArgs(
    val accountNumber: String,
    val iban: String,
    val isMainAccount: Boolean = false,
) : NavArgs {

    /** Writes the arguments under the keys fromBundle reads. */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        result.putString("iban", this.iban)
        result.putBoolean("isMainAccount", this.isMainAccount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileAccountStatementFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels its values with this
            // class's loader.
            bundle.setClassLoader(ProfileAccountStatementFragmentArgs::class.java.classLoader)
            // accountNumber and iban are required: a missing key or a null string throws
            // IllegalArgumentException.
            if (!bundle.containsKey("accountNumber")) {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val accountNumber = bundle.getString("accountNumber")
                ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("iban")) {
                throw IllegalArgumentException("Required argument \"iban\" is missing and does not have an android:defaultValue")
            }
            val iban = bundle.getString("iban")
                ?: throw IllegalArgumentException("Argument \"iban\" is marked as non-null but was passed a null value.")
            // The flag is optional: a bundle holding only accountNumber and iban yields
            // isMainAccount = false, the same as the constructor default.
            val isMainAccount = if (bundle.containsKey("isMainAccount")) bundle.getBoolean("isMainAccount") else false
            return ProfileAccountStatementFragmentArgs(accountNumber, iban, isMainAccount)
        }
    }
}
