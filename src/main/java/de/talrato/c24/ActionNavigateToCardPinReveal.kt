/*
 * Supplies the card id and card type as arguments for the PIN reveal navigation action. Its
 * arguments getter produces exactly the same Bundle keys as the PIN change action, but it targets
 * a different action id.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.card.CardType
import java.io.Serializable

data class ActionNavigateToCardPinReveal(
    val cardId: Long,
    val cardType: CardType,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToCardPinReveal

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("cardId", this.cardId)
            // If CardType implemented neither interface, reading the arguments would throw
            // UnsupportedOperationException instead of returning a Bundle.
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
