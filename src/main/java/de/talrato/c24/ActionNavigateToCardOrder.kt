/*
 * Builds the argument Bundle for the card order navigation action, so a navigation controller can
 * use this object as NavDirections. Each read of the arguments getter creates a new Bundle, with
 * one key per property under the property's own name. CardOrderType, CardColorEnum and CardType
 * are stored as Parcelable when their class implements it, otherwise as Serializable; if neither
 * applies, the getter throws.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.CardOrderType
import java.io.Serializable

data class ActionNavigateToCardOrder(
    val cardId: Long,
    val virtualCardFee: String?,
    val cardOrderType: CardOrderType,
    val cardSubType: String?,
    val currentCardColor: CardColorEnum,
    val cardType: CardType,
    val accountNumber: String? = null,
) : NavDirections {
    /**
     * Links these arguments to the action with this id in the navigation graph resource, so the
     * graph declares the destination and this class supplies its arguments.
     */
    override val actionId: Int = R.id.action_navigateToCardOrder

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("cardId", this.cardId)
            // A null virtualCardFee is still written, so the key exists with a null value instead
            // of being absent.
            result.putString("virtualCardFee", this.virtualCardFee)
            // The check tests the declared class, not the runtime instance, so each type always
            // takes the same branch. A Kotlin enum that does not implement Parcelable takes the
            // Serializable branch, because java.lang.Enum implements Serializable.
            if (Parcelable::class.java.isAssignableFrom(CardOrderType::class.java)) {
                result.putParcelable("cardOrderType", this.cardOrderType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardOrderType::class.java)) {
                result.putSerializable("cardOrderType", this.cardOrderType as Serializable)
            } else {
                // This is thrown when the arguments are read at navigation time, not when the data
                // class is constructed.
                throw UnsupportedOperationException(CardOrderType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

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

            // When accountNumber keeps its default of null, the key is still written with a null
            // value.
            result.putString("accountNumber", this.accountNumber)
            return result
        }
}
