/*
 * Turns the confirmation screen's argument bundle into CardActivationConfirmationFragmentArgs. It
 * throws IllegalArgumentException when MobileNumberVerificationHelpers.containsBundleKey reports
 * false for "cardId".
 */
package de.talrato.c24.payment.cardactivation.confirmation

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Reads the confirmation screen arguments from a bundle.
 */
object CardActivationConfirmationArgsParser {

    fun fromBundle(bundle: Bundle): CardActivationConfirmationFragmentArgs {
        val result = MobileNumberVerificationHelpers.containsBundleKey(
            bundle,
            "bundle",
            CardActivationConfirmationFragmentArgs::class.java,
            "cardId",
        )
        if (!result) {
            throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
        }
        // Bundle.getLong yields 0 for an absent key, so only the check above stops a missing
        // cardId from quietly becoming 0.
        return CardActivationConfirmationFragmentArgs(bundle.getLong("cardId"))
    }
}
