/*
 * Describes one navigation step to the card account selection screen: the four constructor values
 * are packed into a Bundle under fixed keys each time arguments is read, and the step is paired
 * with a fixed action id. Object-typed values are stored as Parcelable if their declared class
 * implements it, else as Serializable, else reading arguments throws.
 */
package de.talrato.c24.payment.cardsettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.AssignableAccountData
import java.io.Serializable

public data class ActionNavigateToCardAccountSelection(
    public val logicalCardId: Long,
    public val assignableAccountData: AssignableAccountData,
    public val cardType: CardType,
    public val cardSubType: String
) : NavDirections {
    /**
     * Fixed navigation action id shared by every instance; because it is declared in the body, it
     * is not part of the data class equals or hashCode.
     */
    public override val actionId: Int = R.id.action_navigateToCardAccountSelection

    public override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, and the receiving destination must read the
            // same key strings to get the values back.
            val result = Bundle()
            result.putLong("logicalCardId", this.logicalCardId)
            // The check is on the declared class, not on the runtime object, so it resolves the
            // same way for every instance. Parcelable wins when a class implements both
            // interfaces.
            if (Parcelable::class.java.isAssignableFrom(AssignableAccountData::class.java)) {
                result.putParcelable("assignableAccountData", this.assignableAccountData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AssignableAccountData::class.java)) {
                result.putSerializable("assignableAccountData", this.assignableAccountData as Serializable)
            } else {
                // Reached only when the type implements neither interface; every read of arguments
                // then fails.
                throw UnsupportedOperationException(AssignableAccountData::class.java.name +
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
            result.putString("cardSubType", this.cardSubType)
            return result
        }
}
