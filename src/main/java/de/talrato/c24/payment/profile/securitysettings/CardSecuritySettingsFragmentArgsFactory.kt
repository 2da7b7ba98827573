/*
 * Rebuilds the fragment's arguments from a Bundle and requires a logicalCardId entry, failing fast
 * when it is absent.
 */
package de.talrato.c24.payment.profile.securitysettings

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

class CardSecuritySettingsFragmentArgsFactory private constructor() {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardSecuritySettingsFragmentArgs {
            val __logicalCardId: Long
            // The key is checked first because getLong returns 0 for a missing key, which could
            // not be told apart from a real id. Only a true result proceeds.
            if (MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    CardSecuritySettingsFragmentArgs::class.java,
                    "logicalCardId"
                ) == true
            ) {
                __logicalCardId = bundle.getLong("logicalCardId")
                return CardSecuritySettingsFragmentArgs(__logicalCardId)
            }
            // Thrown for any bundle without logicalCardId, so callers never receive args with a
            // made-up id.
            throw IllegalArgumentException("Required argument \"logicalCardId\" is missing and does not have an android:defaultValue")
        }
    }
}
