/*
 * Holds the required connectionId argument for the bank connection detail screen and converts it
 * to and from a Bundle or a SavedStateHandle under the same key. Both readers accept only a
 * present, non-null string and otherwise throw IllegalArgumentException.
 */
package de.talrato.c24.multibanking.pages.bankconnections.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * @param connectionId Connection Entity identification
 */
data class BankConnectionDetailFragmentArgs(
    public val connectionId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle reads, or the round trip fails as a missing
        // argument.
        result.putString("connectionId", this.connectionId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("connectionId", this.connectionId)
        return result
    }

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): BankConnectionDetailFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(BankConnectionDetailFragmentArgs::class.java.classLoader)
            val __connectionId : String?
            if (bundle.containsKey("connectionId")) {
                __connectionId = bundle.getString("connectionId")
                if (__connectionId == null) {
                    throw IllegalArgumentException("Argument \"connectionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"connectionId\" is missing and does not have an android:defaultValue")
            }
            return BankConnectionDetailFragmentArgs(__connectionId)
        }

        @JvmStatic
        @JvmName("fromSavedStateHandle")
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BankConnectionDetailFragmentArgs {
            // Same checks as fromBundle, but read from the handle with no class loader step.
            val __connectionId : String?
            if (savedStateHandle.contains("connectionId")) {
                __connectionId = savedStateHandle["connectionId"]
                if (__connectionId == null) {
                    throw IllegalArgumentException("Argument \"connectionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"connectionId\" is missing and does not have an android:defaultValue")
            }
            return BankConnectionDetailFragmentArgs(__connectionId)
        }
    }
}
