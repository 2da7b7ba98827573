/*
 * Passes a planned transaction's string id and its direct debit flag as arguments for the planned
 * transaction details action. The flag defaults to false and is always written.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPlannedTransactionDetails(
    val id: String,
    val isDirectDebit: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPlannedTransactionDetails

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("id", this.id)
            result.putBoolean("isDirectDebit", this.isDirectDebit)
            return result
        }
}
