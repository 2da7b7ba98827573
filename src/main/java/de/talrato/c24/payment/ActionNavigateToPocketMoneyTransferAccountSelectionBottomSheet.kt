/*
 * Describes the action that opens the pocket variant of the account-selection bottom sheet. Apart
 * from its own action id, it matches the non-pocket action: one selection-type argument, copied
 * into a new Bundle on each read of arguments. That value alone decides equals and hashCode.
 */
package de.talrato.c24.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import java.io.Serializable

class ActionNavigateToPocketMoneyTransferAccountSelectionBottomSheet(
    val moneyTransferAccountSelectionType: MoneyTransferAccountSelectionType,
) : NavDirections {
    override val actionId: Int =
        R.id.action_navigateToPocketMoneyTransferAccountSelectionBottomSheet

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored with
            // putParcelable. The receiving side must read the key in the same way.
            if (Parcelable::class.java.isAssignableFrom(
                    MoneyTransferAccountSelectionType::class.java
                )
            ) {
                result.putParcelable("moneyTransferAccountSelectionType", this.moneyTransferAccountSelectionType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(
                    MoneyTransferAccountSelectionType::class.java
                )
            ) {
                result.putSerializable("moneyTransferAccountSelectionType", this.moneyTransferAccountSelectionType as Serializable)
            } else {
                // A type that fails both checks makes every read of arguments throw. Constructing
                // the action or comparing two actions still works.
                throw UnsupportedOperationException(MoneyTransferAccountSelectionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Two actions are equal when their selection types are equal, whatever the identity of the
     * action objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToPocketMoneyTransferAccountSelectionBottomSheet) return false
        if (moneyTransferAccountSelectionType != other.moneyTransferAccountSelectionType) return false
        return true
    }

    override fun hashCode(): Int = moneyTransferAccountSelectionType.hashCode()

    override fun toString(): String =
        "ActionNavigateToPocketMoneyTransferAccountSelectionBottomSheet(moneyTransferAccountSelectionType=$moneyTransferAccountSelectionType)"
}
