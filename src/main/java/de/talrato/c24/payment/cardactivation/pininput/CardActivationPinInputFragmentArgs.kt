/*
 * Rebuilds the card activation navigation arguments from a Bundle. fromBundle requires
 * cardActivationUuid, newPin and cardId, and throws IllegalArgumentException when any of them is
 * missing or when one of the two strings is null. hasBackButton and hasContactButton fall back to
 * false when absent.
 */
package de.talrato.c24.payment.cardactivation.pininput

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

data class CardActivationPinInputFragmentArgs(
    val cardActivationUuid: String,
    val newPin: String,
    val cardId: Long,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CardActivationPinInputFragmentArgs {
            // Whether hasBackButton is present is decided by the helper, which gets the bundle,
            // the label "bundle", this class and the key. If it reports no key, the flag stays
            // false.
            val hasBackButton: Boolean = if (MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    CardActivationPinInputFragmentArgs::class.java,
                    "hasBackButton"
                )
            ) bundle.getBoolean("hasBackButton") else false
            val hasContactButton: Boolean = if (bundle.containsKey("hasContactButton")) bundle.getBoolean(
                "hasContactButton"
            ) else false
            // getString returns null both for a missing key and for a stored null, so this check
            // runs first to tell the two failures apart.
            if (!bundle.containsKey("cardActivationUuid")) {
                throw IllegalArgumentException("Required argument \"cardActivationUuid\" is missing and does not have an android:defaultValue")
            }
            val cardActivationUuid: String = bundle.getString("cardActivationUuid") ?: throw IllegalArgumentException(
                "Argument \"cardActivationUuid\" is marked as non-null but was passed a null value."
            )
            if (!bundle.containsKey("newPin")) {
                throw IllegalArgumentException("Required argument \"newPin\" is missing and does not have an android:defaultValue")
            }
            val newPin: String = bundle.getString("newPin") ?: throw IllegalArgumentException("Argument \"newPin\" is marked as non-null but was passed a null value.")
            // cardId is a primitive long and getLong returns 0 for a missing key, so without this
            // check a missing id would pass through silently as 0.
            if (!bundle.containsKey("cardId")) {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return CardActivationPinInputFragmentArgs(cardActivationUuid, newPin, bundle.getLong("cardId"), hasBackButton, hasContactButton)
        }
    }
}
