/*
 * Describes one navigation step to the card account selection destination, carrying a card id, the
 * assignable account data, the card type and a card sub type. A navigation controller reads
 * actionId to choose the action and arguments to get a Bundle holding the four values under keys
 * spelled like the properties.
 */
package de.talrato.c24.payment.cardorder.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.AssignableAccountData
import java.io.Serializable

data class ActionNavigateToCardAccountSelection(
    val logicalCardId: Long,
    val assignableAccountData: AssignableAccountData,
    val cardType: CardType,
    val cardSubType: String
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToCardAccountSelection

    /**
     * Builds a new Bundle on every read, so changes made to a returned Bundle never reach this
     * object or later readers.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("logicalCardId", this.logicalCardId)
            // The checks test the declared classes, not the stored values, so the same branch runs
            // on every call; Parcelable is preferred when a class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(AssignableAccountData::class.java)) {
                result.putParcelable("assignableAccountData", this.assignableAccountData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AssignableAccountData::class.java)) {
                result.putSerializable("assignableAccountData", this.assignableAccountData as Serializable)
            } else {
                // Reached only when the class implements neither interface; every read of
                // arguments then throws, whatever values the object holds.
                throw UnsupportedOperationException(AssignableAccountData::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
                result.putParcelable("cardType", this.cardType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
                result.putSerializable("cardType", this.cardType as Serializable)
            } else {
                throw UnsupportedOperationException(CardType::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The sub type is stored as a plain String, so no type check is needed here.
            result.putString("cardSubType", this.cardSubType)
            return result
        }
}
