/*
 * Navigation action to the recurring transactions destination. Its arguments getter builds a fresh
 * Bundle holding moneyAmount and scrollToType as strings, null values included.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToRecurringTransactions(val moneyAmount: String?, val scrollToType: String? = null) :
    NavDirections {

    override val actionId: Int
        get() = R.id.action_navigateToRecurringTransactions

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("scrollToType", this.scrollToType)
            result.putString("moneyAmount", this.moneyAmount)
            return result
        }
}
