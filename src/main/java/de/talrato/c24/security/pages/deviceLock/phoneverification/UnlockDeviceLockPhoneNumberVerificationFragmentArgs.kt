/*
 * Typed navigation arguments for the verification fragment. fromBundle delegates to
 * FragmentArgsParser, which throws IllegalArgumentException when phoneNumber or deviceUnlockUuid
 * is missing or null.
 */
package de.talrato.c24.security.pages.deviceLock.phoneverification

import android.os.Bundle
import androidx.navigation.NavArgs

data class UnlockDeviceLockPhoneNumberVerificationFragmentArgs(
    val phoneNumber: String,
    val deviceUnlockUuid: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnlockDeviceLockPhoneNumberVerificationFragmentArgs = FragmentArgsParser.parseArgs(bundle)
    }
}
