/*
 * Typed arguments for the pin change card code screen, rebuilt from a Bundle by fromBundle. The
 * two screen flags are optional and get defaults when their keys are absent. cardId and cardType
 * are required, and fromBundle throws IllegalArgumentException when either one is missing or
 * cardType is null.
 */
package de.talrato.c24.payment.cardpinchange.cardcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.banking.card.CardType
import java.io.Serializable

data class CardPinChangeCardCodeFragmentArgs(
    val cardId: Long,
    val cardType: CardType,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardPinChangeCardCodeFragmentArgs {
            // The class loader is set before any read, so that a parcelled CardType can be rebuilt
            // with this module's classes.
            bundle.setClassLoader(CardPinChangeCardCodeFragmentArgs::class.java.classLoader)
            // An absent key gives true here and false for hasContactButton, the same as the
            // constructor defaults.
            val __hasBackButton : Boolean
            if (bundle.containsKey("hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = true
            }
            val __hasContactButton : Boolean
            if (bundle.containsKey("hasContactButton")) {
                __hasContactButton = bundle.getBoolean("hasContactButton")
            } else {
                __hasContactButton = false
            }
            // cardId is checked before cardType, so a bundle missing both reports cardId.
            if (bundle.containsKey("cardId")) {
                val __cardId : Long
                __cardId = bundle.getLong("cardId")
                if (bundle.containsKey("cardType")) {
                    val __cardType : CardType?
                    if (Parcelable::class.java.isAssignableFrom(CardType::class.java) ||
                            Serializable::class.java.isAssignableFrom(CardType::class.java)) {
                        // The cast is to a nullable type, so a key stored with a null value gets
                        // through here and is rejected just below.
                        __cardType = bundle.get("cardType") as CardType?
                    } else {
                        throw UnsupportedOperationException(CardType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    if (__cardType == null) {
                        throw IllegalArgumentException("Argument \"cardType\" is marked as non-null " +
                                "but was passed a null value.")
                    }
                    return CardPinChangeCardCodeFragmentArgs(__cardId, __cardType, __hasBackButton,
                            __hasContactButton)
                } else {
                    throw IllegalArgumentException("Required argument \"cardType\" is missing and " +
                            "does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does " +
                        "not have an android:defaultValue")
            }
        }
    }
}
