/*
 * Builds MagnetStripeArgs from a navigation bundle that must hold a logicalCardId entry.
 */
package de.talrato.c24.payment.profile.magnetstripe

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Argument factory for initialising [MagnetStripeArgs].
 */
object MagnetStripeArgsFactory {

    /**
     * @param bundle cannot be null
     */
    fun fromBundle(bundle: Bundle): MagnetStripeArgs {
        return MagnetStripeArgs(
            logicalCardId = if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", MagnetStripeArgs::class.java, "logicalCardId")) {
                bundle.getLong("logicalCardId")
            } else {
                throw IllegalArgumentException("Required argument \"logicalCardId\" is missing and does not have an android:defaultValue")
            }
        )
    }
}
