/*
 * Holds the typed navigation arguments for the new-PIN screen and rebuilds them from a Bundle.
 * fromBundle reads each key in turn. The two flags and the pin fall back to defaults when absent,
 * while a missing or null uuid, card id or card type raises an exception. The data class supplies
 * equality and copying, and its hash is written out by hand so that it combines every field.
 */
package de.talrato.c24.payment.cardpinchange.newpin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class CardPinChangeNewPinFragmentArgs(
    public val cardPinChangeUuid: kotlin.String,
    public val cardId: kotlin.Long,
    public val cardType: de.talrato.c24.base.data.banking.card.CardType,
    public val hasBackButton: kotlin.Boolean = false,
    public val hasContactButton: kotlin.Boolean = false,
    public val pin: kotlin.String? = null
) : NavArgs {
    /**
     * Folds the fields in constructor order with the multiply-by-31 scheme, and a null pin adds 0;
     * for example, after cardId the result is 31 times the uuid hash plus the cardId hash.
     */
    override fun hashCode(): kotlin.Int {
        var __result = cardPinChangeUuid.hashCode()
        __result = 31 * __result + cardId.hashCode()
        __result = 31 * __result + cardType.hashCode()
        __result = 31 * __result + hasBackButton.hashCode()
        __result = 31 * __result + hasContactButton.hashCode()
        __result = 31 * __result + (pin?.hashCode() ?: 0)
        return __result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CardPinChangeNewPinFragmentArgs {
            // The class loader is set first so that the CardType value stored in the bundle can be
            // resolved when it is read back below.
            bundle.setClassLoader(CardPinChangeNewPinFragmentArgs::class.java.classLoader)
            // Optional flags stay false when the key is absent, and a present key is read as
            // stored.
            var hasBackButton : kotlin.Boolean = false
            if (bundle.containsKey("hasBackButton")) {
                hasBackButton = bundle.getBoolean("hasBackButton")
            }

            var hasContactButton : kotlin.Boolean = false
            if (bundle.containsKey("hasContactButton")) {
                hasContactButton = bundle.getBoolean("hasContactButton")
            }

            var cardPinChangeUuid : kotlin.String
            if (bundle.containsKey("cardPinChangeUuid")) {
                // A key that exists but holds null is rejected just like a missing key, only with
                // a different message.
                cardPinChangeUuid = bundle.getString("cardPinChangeUuid") ?: throw IllegalArgumentException("Argument \"cardPinChangeUuid\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"cardPinChangeUuid\" is missing and does not have an android:defaultValue")
            }

            // pin stays null both when the key is absent and when it is stored as null.
            var pin : kotlin.String? = null
            if (bundle.containsKey("pin")) {
                pin = bundle.getString("pin")
            }

            var cardId : kotlin.Long
            if (bundle.containsKey("cardId")) {
                // Bundle.getLong returns 0 if the key holds a value of another type.
                cardId = bundle.getLong("cardId")
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }

            var cardType : de.talrato.c24.base.data.banking.card.CardType
            if (bundle.containsKey("cardType")) {
                // CardType must be Parcelable or Serializable (every enum is Serializable) for the
                // untyped bundle.get plus cast to be used; otherwise an
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(de.talrato.c24.base.data.banking.card.CardType::class.java) || Serializable::class.java.isAssignableFrom(de.talrato.c24.base.data.banking.card.CardType::class.java)) {
                    // A stored null is rejected here, and a value of another type would fail the
                    // cast with a ClassCastException.
                    cardType = bundle.get("cardType") as de.talrato.c24.base.data.banking.card.CardType?
                        ?: throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(de.talrato.c24.base.data.banking.card.CardType::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }
            // The positional call follows the constructor order, not the order in which the keys
            // were read above.
            return CardPinChangeNewPinFragmentArgs(cardPinChangeUuid, cardId, cardType, hasBackButton,
                    hasContactButton, pin)
        }
    }
}
