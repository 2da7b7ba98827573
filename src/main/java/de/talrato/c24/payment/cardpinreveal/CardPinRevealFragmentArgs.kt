/*
 * Holds the typed navigation arguments of the PIN reveal screen. fromBundle reads the required
 * card id and card type from a Bundle. It throws IllegalArgumentException when either key is
 * missing or the card type is null, so a built instance always has both values.
 */
package de.talrato.c24.payment.cardpinreveal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.banking.card.CardType
import java.io.Serializable

public data class CardPinRevealFragmentArgs(
  public val cardId: Long,
  public val cardType: CardType,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardPinRevealFragmentArgs {
      // The class loader is set before any read so that the stored CardType value can be
      // unmarshalled with this class's loader.
      bundle.setClassLoader(CardPinRevealFragmentArgs::class.java.classLoader)
      val __cardId : Long
      // The key is checked first because getLong returns 0 for a missing key, which could not be
      // told apart from a real card id of 0.
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getLong("cardId")
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __cardType : CardType?
      if (bundle.containsKey("cardType")) {
        // This check runs only when the key is present; CardType must be Parcelable or
        // Serializable (every Kotlin enum is Serializable), otherwise
        // UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(CardType::class.java) ||
            Serializable::class.java.isAssignableFrom(CardType::class.java)) {
          __cardType = bundle.get("cardType") as CardType?
        } else {
          throw UnsupportedOperationException(CardType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected as well, since the property is
        // non-null.
        if (__cardType == null) {
          throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
      }
      return CardPinRevealFragmentArgs(__cardId, __cardType)
    }
  }
}
