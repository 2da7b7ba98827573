/*
 * Builds VideoIdentLoadingFragmentArgs from a navigation Bundle. offerId is required and must not
 * be null, while hasBackButton and hasContactButton fall back to false when they are missing. For
 * example, a bundle holding only offerId "A" yields args ("A", false, false).
 */
package de.talrato.c24.investmentoffering.pages.videoident

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

object VideoIdentArgsCompanion {

    fun fromBundle(bundle: Bundle): VideoIdentLoadingFragmentArgs {
        val hasBackButton: Boolean
        val containsBundleKey = MobileNumberVerificationHelpers.containsBundleKey(
            bundle,
            "bundle",
            VideoIdentLoadingFragmentArgs::class.java,
            "hasBackButton"
        )
        // hasBackButton is read from the bundle only when the helper reports the key present;
        // otherwise it stays false.
        hasBackButton = if (containsBundleKey) {
            bundle.getBoolean("hasBackButton")
        } else {
            false
        }

        var hasContactButton = false
        if (bundle.containsKey("hasContactButton")) {
            hasContactButton = bundle.getBoolean("hasContactButton")
        }

        val offerId: String
        if (bundle.containsKey("offerId")) {
            // A present key with a null value and a missing key each throw
            // IllegalArgumentException, with different messages.
            offerId = bundle.getString("offerId") ?: throw IllegalArgumentException(
                "Argument \"offerId\" is marked as non-null but was passed a null value."
            )
        } else {
            throw IllegalArgumentException(
                "Required argument \"offerId\" is missing and does not have an android:defaultValue"
            )
        }

        return VideoIdentLoadingFragmentArgs(offerId, hasBackButton, hasContactButton)
    }
}
