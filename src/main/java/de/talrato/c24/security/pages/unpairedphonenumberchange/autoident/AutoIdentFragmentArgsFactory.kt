/*
 * Builds AutoIdentFragmentArgs from a Bundle and fails fast with IllegalArgumentException in two
 * cases. One is when the key is absent. The other is when the key is present but holds null, so
 * the caller never receives an object with a missing UUID.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoident

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

object AutoIdentFragmentArgsFactory {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AutoIdentFragmentArgs {
        // The presence check runs before reading, which keeps a missing key apart from a stored
        // null; both would otherwise read as null.
        if (!MobileNumberVerificationHelpers.containsBundleKey(
                bundle,
                "bundle",
                AutoIdentFragmentArgs::class.java,
                "unpairedPhoneNumberChangeUuid",
            )
        ) {
            throw IllegalArgumentException(
                "Required argument \"unpairedPhoneNumberChangeUuid\" is missing and does not have an android:defaultValue",
            )
        }
        // Bundle.getString returns null for a stored null or a non-String value, and that null is
        // rejected here instead of reaching the non-null property.
        return AutoIdentFragmentArgs(
            bundle.getString("unpairedPhoneNumberChangeUuid")
                ?: throw IllegalArgumentException(
                    "Argument \"unpairedPhoneNumberChangeUuid\" is marked as non-null but was passed a null value.",
                ),
        )
    }
}
