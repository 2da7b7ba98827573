/*
 * Typed arguments for the new-card-PIN screen, rebuilt from a navigation Bundle. fromBundle checks
 * each key before reading it. The two button flags default to false and pin defaults to null when
 * absent. A missing cardActivationUuid or cardId, or a null uuid, throws IllegalArgumentException.
 */
package de.talrato.c24.payment.cardactivation.newcardpin

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class CardActivationSetNewCardPinFragmentArgs(
    val cardActivationUuid: String,
    val cardId: Long,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false,
    val pin: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardActivationSetNewCardPinFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = CardActivationSetNewCardPinFragmentArgs::class.java.classLoader
            // The containsKey check is what applies the false default for a missing flag.
            val hasBackButton: Boolean = if (bundle.containsKey("hasBackButton")) {
                bundle.getBoolean("hasBackButton")
            } else {
                false
            }
            val hasContactButton: Boolean = if (bundle.containsKey("hasContactButton")) {
                bundle.getBoolean("hasContactButton")
            } else {
                false
            }
            val cardActivationUuid : String?
            if (bundle.containsKey("cardActivationUuid")) {
                cardActivationUuid = bundle.getString("cardActivationUuid")
                // The key can be present with a null value, and that case is rejected as well.
                if (cardActivationUuid == null) {
                    throw java.lang.IllegalArgumentException("Argument \"cardActivationUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"cardActivationUuid\" is missing and does not have an android:defaultValue")
            }
            // An absent pin and a pin stored as null both produce null.
            val pin: String? = if (bundle.containsKey("pin")) {
                bundle.getString("pin")
            } else {
                null
            }
            val cardId : Long
            // cardId has no default, so a missing key is an error rather than 0.
            if (bundle.containsKey("cardId")) {
                cardId = bundle.getLong("cardId")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            // Values go in constructor order, not read order. For example, a bundle holding only
            // cardActivationUuid "a" and cardId 7 gives ("a", 7, false, false, null).
            return CardActivationSetNewCardPinFragmentArgs(cardActivationUuid, cardId, hasBackButton, hasContactButton, pin)
        }
    }
}
