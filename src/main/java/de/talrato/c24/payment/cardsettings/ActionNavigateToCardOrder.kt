/*
 * Describes the navigation step to the card order screen, carrying six values. On each read,
 * arguments builds a fresh Bundle: it stores the card id as a long, the two nullable strings as
 * strings, and each of the three object-typed values as Parcelable or Serializable, depending on
 * which interface its declared class implements. A type that implements neither makes the getter
 * throw UnsupportedOperationException. The action id is the same for every instance.
 */
package de.talrato.c24.payment.cardsettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.CardOrderType
import java.io.Serializable

public data class ActionNavigateToCardOrder(
    public val cardId: Long,
    public val virtualCardFee: String?,
    public val cardOrderType: CardOrderType,
    public val cardSubType: String?,
    public val currentCardColor: CardColorEnum,
    public val cardType: CardType
) : NavDirections {
    /**
     * Declared in the body, so data class equals and hashCode ignore it and compare only the six
     * constructor values.
     */
    public override val actionId: Int = R.id.action_navigateToCardOrder

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("cardId", this.cardId)
            // putString accepts null, so a missing fee still writes the key, with a null value;
            // the key is present in every Bundle built here.
            result.putString("virtualCardFee", this.virtualCardFee)
            // Same class-level choice as for each object value below: Parcelable is preferred,
            // Serializable is the fallback, and a type with neither makes every read throw.
            if (Parcelable::class.java.isAssignableFrom(CardOrderType::class.java)) {
                result.putParcelable("cardOrderType", this.cardOrderType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardOrderType::class.java)) {
                result.putSerializable("cardOrderType", this.cardOrderType as Serializable)
            } else {
                throw UnsupportedOperationException(CardOrderType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // cardSubType is nullable here, unlike in the account-selection action, and is stored
            // the same way as the fee.
            result.putString("cardSubType", this.cardSubType)
            if (Parcelable::class.java.isAssignableFrom(CardColorEnum::class.java)) {
                result.putParcelable("currentCardColor", this.currentCardColor as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardColorEnum::class.java)) {
                result.putSerializable("currentCardColor", this.currentCardColor as Serializable)
            } else {
                throw UnsupportedOperationException(CardColorEnum::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
                result.putParcelable("cardType", this.cardType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
                result.putSerializable("cardType", this.cardType as Serializable)
            } else {
                throw UnsupportedOperationException(CardType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
