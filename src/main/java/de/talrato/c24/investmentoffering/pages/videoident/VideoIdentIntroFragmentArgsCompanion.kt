/*
 * Builds VideoIdentIntroFragmentArgs from a Bundle. hasBackButton falls back to true and
 * hasContactButton to false when their keys are absent, and an absent or null offerId throws
 * IllegalArgumentException.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.containsBundleKey

internal object VideoIdentIntroFragmentArgsCompanion {
    @JvmStatic
    fun parseArgs(bundle: Bundle):VideoIdentIntroFragmentArgs {
        return VideoIdentIntroFragmentArgs(
            hasBackButton = if (containsBundleKey(bundle, "bundle", VideoIdentIntroFragmentArgs::class.java, "hasBackButton")) {
                bundle.getBoolean("hasBackButton")
            } else {
                true
            },
            hasContactButton = if (bundle.containsKey("hasContactButton")) {
                bundle.getBoolean("hasContactButton")
            } else {
                false
            },
            offerId = if (bundle.containsKey("offerId")) {
                // A key that is present but holds a null string is rejected just like a missing
                // key, only with a different message.
                bundle.getString("offerId") ?: throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
        )
    }
}
