/*
 * Navigation arguments for the add-participants screen, read from a Bundle by fromBundle. Any
 * absent key falls back to the same default as the constructor: hasBackButton true, accountNumber
 * and accountName null, and isPocket false.
 */
package de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class SharedAccountAddParticipantsFragmentArgs(
    val hasBackButton: Boolean = true,
    val accountNumber: String? = null,
    val accountName: String? = null,
    val isPocket: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SharedAccountAddParticipantsFragmentArgs {
            // The class loader is set before any values are read from the bundle.
            bundle.setClassLoader(SharedAccountAddParticipantsFragmentArgs::class.java.classLoader)
            return SharedAccountAddParticipantsFragmentArgs(
                kotlin.run {
                    if (bundle.containsKey("hasBackButton")) {
                        bundle.getBoolean("hasBackButton")
                    } else {
                        true
                    }
                },
                kotlin.run {
                    // A key that is present but mapped to null still yields null. For example, a
                    // bundle holding only isPocket=true gives (true, null, null, true).
                    if (bundle.containsKey("accountNumber")) bundle.getString("accountNumber") else null
                },
                kotlin.run {
                    if (bundle.containsKey("accountName")) bundle.getString("accountName") else null
                },
                kotlin.run {
                    if (bundle.containsKey("isPocket")) bundle.getBoolean("isPocket") else false
                },
            )
        }
    }
}
