/*
 * Navigation direction back to the source step of the rounding-up rule creation flow, carrying a
 * single isUpdate flag.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class NavigateBackToSourceFragmentAction(val isUpdate: Boolean = true) : NavDirections {
    override val actionId: Int = R.id.navigateBackToRoundingUpRuleCreationSourceFragment
    /**
     * This is a getter, so each read builds a new Bundle holding isUpdate, which defaults to true.
     */
    override val arguments get() = Bundle().apply {
        putBoolean("isUpdate", isUpdate)
    }

    override fun toString(): String =
        "NavigateBackToRoundingUpRuleCreationSourceFragment(isUpdate=$isUpdate)"
}
