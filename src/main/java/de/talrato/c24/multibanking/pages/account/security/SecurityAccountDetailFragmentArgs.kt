/*
 * Carries the single required account number for the security account detail screen and converts
 * it to and from a Bundle and a SavedStateHandle under the same "accountNumber" key. The two
 * from-methods reject a missing key or a null value with IllegalArgumentException instead of
 * falling back to a default.
 */
package de.talrato.c24.multibanking.pages.account.security

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SecurityAccountDetailFragmentArgs(
    val accountNumber: String,
) : NavArgs {
    /**
     * Pairs with fromBundle, which reads back the same key, so a Bundle made here yields an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accountNumber", this.accountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecurityAccountDetailFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(SecurityAccountDetailFragmentArgs::class.java.classLoader)
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return SecurityAccountDetailFragmentArgs(__accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SecurityAccountDetailFragmentArgs {
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle["accountNumber"]
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return SecurityAccountDetailFragmentArgs(__accountNumber)
        }
    }
}
