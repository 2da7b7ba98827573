/*
 * Reads the required logicalCardId out of a Bundle and wraps it in an argument holder, throwing
 * IllegalArgumentException when the key check reports it absent.
 */
package de.talrato.c24.payment.cardlabel

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

class CardLabelChangeArgs(val logicalCardId: Long) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardLabelChangeArgs {
            if (!MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    CardLabelChangeArgs::class.java,
                    "logicalCardId"
                )
            ) {
                throw IllegalArgumentException("Required argument \"logicalCardId\" is missing and does not have an android:defaultValue")
            }
            // This runs only after the check passes, since getLong would silently return 0 for a
            // missing key.
            val logicalCardId = bundle.getLong("logicalCardId")
            return CardLabelChangeArgs(logicalCardId)
        }
    }
}
