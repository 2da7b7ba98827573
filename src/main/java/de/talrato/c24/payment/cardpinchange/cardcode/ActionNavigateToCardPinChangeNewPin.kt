/*
 * Navigation action to the new pin step of the pin change flow. It carries the pin change session
 * id, the card and optional screen flags and pin. It builds a new Bundle from these values each
 * time arguments is read.
 */
package de.talrato.c24.payment.cardpinchange.cardcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.card.CardType
import java.io.Serializable

data class ActionNavigateToCardPinChangeNewPin(
    val cardPinChangeUuid: String,
    val cardId: Long,
    val cardType: CardType,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false,
    val pin: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToCardPinChangeNewPin

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("cardPinChangeUuid", this.cardPinChangeUuid)
            // pin defaults to null, and the null is stored under its key as it is.
            result.putString("pin", this.pin)
            result.putLong("cardId", this.cardId)
            // CardType is checked at run time. A Parcelable type is stored as a parcel, and
            // otherwise a Serializable one is serialized. If it is neither, reading arguments
            // throws UnsupportedOperationException instead of returning a Bundle.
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
