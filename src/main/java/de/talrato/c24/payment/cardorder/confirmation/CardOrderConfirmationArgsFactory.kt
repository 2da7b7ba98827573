/*
 * Turns a Bundle into CardOrderConfirmationFragmentArgs; the only value read is the long
 * logicalCardId, which becomes its sole constructor argument.
 */
package de.talrato.c24.payment.cardorder.confirmation

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

object CardOrderConfirmationArgsFactory {

    @JvmStatic
    fun fromBundle(bundle: Bundle): CardOrderConfirmationFragmentArgs {
        // Falls back to -1 when the bundle carries no logicalCardId
        val logicalCardId = if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", CardOrderConfirmationFragmentArgs::class.java, "logicalCardId")
        ) {
            // The key check comes first so that a missing key gives -1, the default the args class
            // declares, rather than the 0 Bundle.getLong returns for absent keys.
            bundle.getLong("logicalCardId")
        } else {
            -1L
        }

        return CardOrderConfirmationFragmentArgs(logicalCardId)
    }
}
