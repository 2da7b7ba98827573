/*
 * Describes a navigation action to the rounding-up rule target screen that carries one boolean
 * flag, stored under the key isUpdate.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

internal data class ActionNavigateToRoundingUpRuleCreationTargetFragment(val isUpdate: Boolean = false) :
    NavDirections {
    override val actionId: Int = R.id.action_navigateToRoundingUpRuleCreationTargetFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isUpdate", isUpdate)
        }
}
