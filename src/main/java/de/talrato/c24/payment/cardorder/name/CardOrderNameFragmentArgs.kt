/*
 * Rebuilds the card order name screen's navigation arguments from a Bundle. fromBundle reads the
 * keys one at a time in declaration order and throws on the first problem. cardId, virtualCardFee,
 * cardOrderType, cardSubType, currentCardColor and cardType must all be present. cardOrderType,
 * currentCardColor and cardType must also be non-null. accountNumber is the only key that may be
 * missing.
 */
package de.talrato.c24.payment.cardorder.name

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.CardOrderType
import java.io.Serializable

data class CardOrderNameFragmentArgs(
  val cardId: Long,
  val virtualCardFee: String?,
  val cardOrderType: CardOrderType,
  val cardSubType: String?,
  val currentCardColor: CardColorEnum,
  val cardType: CardType,
  val accountNumber: String? = null
) : NavArgs {

  companion object CardOrderNameArgsCompanion {
    /**
     * JvmStatic lets Java callers call CardOrderNameFragmentArgs.fromBundle(bundle) without going
     * through the companion instance.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardOrderNameFragmentArgs {
      var __cardId : Long? = null
      var __virtualCardFee : String? = null
      var __cardOrderType : CardOrderType? = null
      var __cardSubType : String? = null
      var __currentCardColor : CardColorEnum? = null
      var __cardType : CardType? = null
      var __accountNumber : String? = null
      // The Bundle gets this class's loader so the object values under cardOrderType,
      // currentCardColor and cardType can be unmarshalled.
      bundle.setClassLoader(CardOrderNameFragmentArgs::class.java.classLoader)
      // getLong returns 0 for a missing key, so presence is checked first; this keeps an absent id
      // apart from a real id of 0.
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getLong("cardId")
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      // The key must exist, but its value may be null, so a stored null fee is accepted and kept.
      if (bundle.containsKey("virtualCardFee")) {
        __virtualCardFee = bundle.getString("virtualCardFee")
      } else {
        throw IllegalArgumentException("Required argument \"virtualCardFee\" is missing and does not have an android:defaultValue")
      }
      if (bundle.containsKey("cardOrderType")) {
        // This tests the declared class, not the stored value, so the outcome never depends on the
        // Bundle's contents; enums pass because they are Serializable.
        if (Parcelable::class.java.isAssignableFrom(CardOrderType::class.java) || Serializable::class.java.isAssignableFrom(CardOrderType::class.java)) {
          // The cast targets the nullable type, so a stored null gets past the cast and is then
          // rejected by the explicit null check below.
          __cardOrderType = bundle.get("cardOrderType") as CardOrderType?
        } else {
          throw UnsupportedOperationException(CardOrderType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardOrderType == null) {
          throw IllegalArgumentException("Argument \"cardOrderType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardOrderType\" is missing and does not have an android:defaultValue")
      }
      if (bundle.containsKey("cardSubType")) {
        __cardSubType = bundle.getString("cardSubType")
      } else {
        throw IllegalArgumentException("Required argument \"cardSubType\" is missing and does not have an android:defaultValue")
      }
      if (bundle.containsKey("currentCardColor")) {
        if (Parcelable::class.java.isAssignableFrom(CardColorEnum::class.java) ||
            Serializable::class.java.isAssignableFrom(CardColorEnum::class.java)) {
          __currentCardColor = bundle.get("currentCardColor") as CardColorEnum?
        } else {
          throw UnsupportedOperationException(CardColorEnum::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__currentCardColor == null) {
          throw IllegalArgumentException("Argument \"currentCardColor\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentCardColor\" is missing and does not have an android:defaultValue")
      }
      if (bundle.containsKey("cardType")) {
        if (Parcelable::class.java.isAssignableFrom(CardType::class.java) || Serializable::class.java.isAssignableFrom(CardType::class.java)) {
          __cardType = bundle.get("cardType") as CardType?
        } else {
          throw UnsupportedOperationException(CardType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardType == null) {
          throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
      }
      // If accountNumber is absent it stays null, which matches the constructor default.
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
      }
      // None of these !! can fail: each variable was either given a checked value or the method
      // has already thrown.
      return CardOrderNameFragmentArgs(__cardId!!, __virtualCardFee, __cardOrderType!!, __cardSubType,
          __currentCardColor!!, __cardType!!, __accountNumber)
    }
  }
}
