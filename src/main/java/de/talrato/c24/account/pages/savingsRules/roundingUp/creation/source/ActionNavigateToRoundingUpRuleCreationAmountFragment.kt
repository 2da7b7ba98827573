/*
 * Describes the navigation action to the rounding-up amount step and carries the isUpdate flag.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToRoundingUpRuleCreationAmountFragment(
    val isUpdate: Boolean = false,
) : NavDirections {

    override val actionId: Int = R.id.action_navigateToRoundingUpRuleCreationAmountFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A new Bundle is built on each read, with the flag stored under the key "isUpdate".
            result.putBoolean("isUpdate", this.isUpdate)
            return result
        }
}
