/*
 * Converts a fragment argument Bundle into UnpairedPinResetNewPinFragmentArgs. The two button
 * flags are optional and fall back to false and true, the same defaults as the args constructor.
 * pinResetUuid and isAccountReset are required, and their absence raises IllegalArgumentException.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpin

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Builds [UnpairedPinResetNewPinFragmentArgs] from a fragment's argument bundle.
 */
object FragmentArgsFactory {
    /**
     * Reads the arguments from [bundle]; throws if a required argument is missing or null.
     */
    @JvmStatic
    fun createArgs(bundle: Bundle): UnpairedPinResetNewPinFragmentArgs {
        // Presence of hasBackButton is decided by the imported helper, which is given the bundle,
        // a name and the args class; the other keys are checked directly with containsKey.
        val containsHasBackButton = MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", UnpairedPinResetNewPinFragmentArgs::class.java, "hasBackButton")
        val hasBackButtonValue = if (containsHasBackButton) {
            bundle.getBoolean("hasBackButton")
        } else {
            false
        }
        // A missing hasContactButton yields true, so the contact button stays on unless the caller
        // sends false.
        val containsHasContactButton = bundle.containsKey("hasContactButton")
        val hasContactButtonValue = if (containsHasContactButton) {
            bundle.getBoolean("hasContactButton")
        } else {
            true
        }

        @Suppress("DEPRECATION")
        val containsPinResetUuid = bundle.containsKey("pinResetUuid")
                // The else branch throws, so this value is always assigned once execution gets
                // past the if.
                val pinResetUuidValue: String
        if (containsPinResetUuid) {
            // A key that is present but holds null is rejected with its own message, separate from
            // the missing-key case.
            pinResetUuidValue = bundle.getString("pinResetUuid")
                ?: throw IllegalArgumentException("Argument \"pinResetUuid\" is marked as non-null but was passed a null value.")
        } else {
            throw IllegalArgumentException("Required argument \"pinResetUuid\" is missing and does not have an android:defaultValue")
        }

        @Suppress("DEPRECATION")
        val containsIsAccountReset = bundle.containsKey("isAccountReset")
                val isAccountResetValue: Boolean
        if (containsIsAccountReset) {
            // The value is read only after the presence check, because getBoolean returns false
            // for a missing key and would hide its absence.
            isAccountResetValue = bundle.getBoolean("isAccountReset")
        } else {
            throw IllegalArgumentException("Required argument \"isAccountReset\" is missing and does not have an android:defaultValue")
        }
        return UnpairedPinResetNewPinFragmentArgs(pinResetUuid = pinResetUuidValue, isAccountReset = isAccountResetValue, hasBackButton = hasBackButtonValue, hasContactButton = hasContactButtonValue)
    }
}
