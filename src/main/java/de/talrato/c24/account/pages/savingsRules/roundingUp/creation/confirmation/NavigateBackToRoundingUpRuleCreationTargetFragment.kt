/*
 * Navigation direction back to the rounding-up rule target step. Its bundle carries only the
 * isUpdate flag, which defaults to true and is rebuilt on every read.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class NavigateBackToRoundingUpRuleCreationTargetFragment(
    val isUpdate: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.navigateBackToRoundingUpRuleCreationTargetFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isUpdate", isUpdate)
        }
}
