/*
 * Holds the one required navigation argument, the account number, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "accountNumber". Each reader throws
 * IllegalArgumentException for an absent key and again for a key holding null. So any instance
 * they return carries a non-null string.
 */
package de.talrato.c24.multibanking.pages.account.finhub

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import kotlin.jvm.JvmStatic

data class FinhubAccountDetailFragmentArgs(val accountNumber: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    /**
     * Every call gives a new handle with only "accountNumber" set, so a null can never be written
     * through this path.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accountNumber", this.accountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinhubAccountDetailFragmentArgs {
            // The presence check is passed to the helper. If it reports the key absent, an
            // IllegalArgumentException is thrown before any value is read.
            if (!MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    FinhubAccountDetailFragmentArgs::class.java,
                    "accountNumber"
                )
            ) {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue");
            } else {
                // A key stored with a null value passes the presence check but fails here. For
                // example, "accountNumber" mapped to null throws, while mapping it to "123"
                // returns args holding "123".
                val newAccountNumber: String = bundle.getString("accountNumber") ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
                return FinhubAccountDetailFragmentArgs(newAccountNumber)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FinhubAccountDetailFragmentArgs {
            // contains comes before get, so a missing key and a key explicitly set to null give
            // their own error messages.
            if (!savedStateHandle.contains("accountNumber")) {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue");
            } else {
                val accountNumber: String? = savedStateHandle.get("accountNumber");
                if (accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value");
                } else {
                    return FinhubAccountDetailFragmentArgs(accountNumber)
                }
            }
        }
    }
}
