/*
 * Navigation direction to recurring transactions, passing an optional scrollToType string.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateRecurringTransactions(
    val scrollToType: String? = null,
) : NavDirections {

    override val actionId: Int = R.id.action_navigateRecurringTransactions

    override val arguments: Bundle
        get() {
            // putString accepts null, so an absent scrollToType is written as a null entry rather
            // than left out.
            val result = Bundle()
            result.putString("scrollToType", this.scrollToType)
            return result
        }

}
