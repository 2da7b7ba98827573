/*
 * Typed arguments for the participants screen, rebuilt from a navigation Bundle by fromBundle.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants

import android.os.Bundle
import androidx.navigation.NavArgs

data class SharedAccountParticipantsFragmentArgs(
    val accountNumber: String,
    val isPocket: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SharedAccountParticipantsFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(SharedAccountParticipantsFragmentArgs::class.java.classLoader)
            // accountNumber is required, and a missing key throws IllegalArgumentException.
            val accountNumber = bundle.getString("accountNumber")
                ?: throw IllegalArgumentException("Required argument \"accountNumber\" is missing")
            // isPocket falls back to false when absent, matching the constructor default.
            val isPocket = bundle.getBoolean("isPocket", false)
            return SharedAccountParticipantsFragmentArgs(accountNumber, isPocket)
        }
    }
}
