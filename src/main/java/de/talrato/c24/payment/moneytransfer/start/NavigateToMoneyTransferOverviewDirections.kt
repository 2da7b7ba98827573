/*
 * Describes the navigation action to the money transfer overview: actionId names the action, and
 * arguments packs the transfer type, receiver, account, IBAN, amount and purpose into a Bundle
 * whose keys must match the argument names the destination reads.
 */
package de.talrato.c24.payment.moneytransfer.start

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.TransferType
import java.io.Serializable

data class NavigateToMoneyTransferOverviewDirections(
    val transferType: TransferType,
    val recipient: String? = null,
    val preselectedAccountNumber: String? = null,
    val iban: String? = null,
    val amount: String? = null,
    val purpose: String? = null
) : NavDirections {
    /**
     * The same id for every instance; only the arguments differ.
     */
    override val actionId: Int = R.id.action_navigateToMoneyTransferOverviewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // transferType is required; Parcelable wins over Serializable, an enum type takes the
            // Serializable branch, and any other type throws UnsupportedOperationException when
            // arguments is read.
            if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putParcelable("transferType", this.transferType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putSerializable("transferType", this.transferType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${TransferType::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Optional strings are written even when null, so their keys are present with null
            // values; amount and purpose travel as strings, not numbers.
            result.putString("recipient", this.recipient)
            result.putString("preselectedAccountNumber", this.preselectedAccountNumber)
            result.putString("iban", this.iban)
            result.putString("amount", this.amount)
            result.putString("purpose", this.purpose)
            return result
        }

    override fun toString(): String = "ActionNavigateToMoneyTransferOverviewFragment(transferType=$transferType, " +
            "recipient=$recipient, preselectedAccountNumber=$preselectedAccountNumber, iban=$iban," +
            " amount=$amount, purpose=$purpose)"
}
