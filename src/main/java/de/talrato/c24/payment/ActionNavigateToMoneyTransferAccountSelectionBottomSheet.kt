/*
 * Builds the navigation action that opens a money-transfer account-selection bottom sheet. The
 * action id is fixed, and the one selection-type value is written into a new Bundle under the key
 * moneyTransferAccountSelectionType each time arguments is read. Equality and hashing depend only
 * on that value.
 */
package de.talrato.c24.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import java.io.Serializable

class ActionNavigateToMoneyTransferAccountSelectionBottomSheet(
    val moneyTransferAccountSelectionType: MoneyTransferAccountSelectionType,
) : NavDirections {
    override val actionId: Int =
        R.id.action_navigateToMoneyTransferAccountSelectionBottomSheet

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen from the declared class, not from the runtime value, so every
            // instance takes the same path. An enum that does not implement Parcelable falls
            // through to the Serializable branch, because every Java enum is Serializable.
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
                // Reached only when the type is neither Parcelable nor Serializable. It then fires
                // on every read of arguments, not when the action is constructed.
                throw UnsupportedOperationException(MoneyTransferAccountSelectionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToMoneyTransferAccountSelectionBottomSheet) return false
        if (moneyTransferAccountSelectionType != other.moneyTransferAccountSelectionType) return false
        return true
    }

    override fun hashCode(): Int = moneyTransferAccountSelectionType.hashCode()

    override fun toString(): String =
        "ActionNavigateToMoneyTransferAccountSelectionBottomSheet(moneyTransferAccountSelectionType=$moneyTransferAccountSelectionType)"
}
