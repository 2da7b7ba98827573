/*
 * Describes one navigation action that hands its destination a single account number, stored as a
 * String under the key "accountNumber".
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToAccountOverviewFragment(
    val accountNumber: String,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToAccountOverviewFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("accountNumber", this@ActionNavigateToAccountOverviewFragment.accountNumber)
        }
}
