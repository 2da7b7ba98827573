/*
 * Describes navigation to the surplus-rule creation date step, passing isUpdate as a boolean under
 * the key "isUpdate" in a new Bundle on each read.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.amount

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToSurplusRuleCreationDateFragment(
    val isUpdate: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToSurplusRuleCreationDateFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isUpdate", isUpdate)
        }
}
