/*
 * Describes one navigation to the planned-transaction details screen: the action id picks the
 * navigation graph route, and the arguments Bundle carries the transaction id and the transfer
 * flag under the keys the destination reads.
 */
package de.talrato.c24.payment.plannedtransactions

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPlannedTransactionDetails(
    val id: String,
    val isScheduledTransfer: Boolean
) : NavDirections {
    override val actionId = R.id.action_navigateToPlannedTransactionDetails

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The id is stored under "id", so renaming the key here without changing the
            // destination's argument breaks navigation.
            result.putString("id", this.id)
            // the destination reads the flag as isDirectDebit
            result.putBoolean("isDirectDebit", this.isScheduledTransfer)
            return result
        }
}
