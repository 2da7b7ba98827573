/*
 * Converts the one required navigation argument, the security id, between a Bundle or
 * SavedStateHandle and a typed value. Writing and reading use the same "securityId" key, so
 * fromBundle can read what toBundle wrote, and fromSavedStateHandle can read what
 * toSavedStateHandle wrote.
 */
package de.talrato.c24.multibanking.pages.account.security.singleSecurity

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SingleSecurityFragmentArgs(
    val securityId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("securityId", this.securityId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["securityId"] = this.securityId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleSecurityFragmentArgs {
            // The loader is set before any read, so values in the bundle are unparcelled with this
            // class's loader.
            bundle.setClassLoader(SingleSecurityFragmentArgs::class.java.classLoader)
            val __securityId : String?
            if (bundle.containsKey("securityId")) {
                __securityId = bundle.getString("securityId")
                if (__securityId == null) {
                    throw IllegalArgumentException("Argument \"securityId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"securityId\" is missing and does not have an android:defaultValue")
            }
            return SingleSecurityFragmentArgs(__securityId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SingleSecurityFragmentArgs {
            val __securityId : String?
            if (savedStateHandle.contains("securityId")) {
                // The same checks as fromBundle apply to the SavedStateHandle entry.
                __securityId = savedStateHandle["securityId"]
                if (__securityId == null) {
                    throw IllegalArgumentException("Argument \"securityId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"securityId\" is missing and does not have an android:defaultValue")
            }
            return SingleSecurityFragmentArgs(__securityId)
        }
    }
}
