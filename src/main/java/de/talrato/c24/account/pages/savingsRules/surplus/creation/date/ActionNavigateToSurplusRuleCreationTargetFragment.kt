/*
 * Describes the navigation action to the surplus rule target screen; each read of arguments builds
 * a new bundle holding the flag under the key "isUpdate".
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.date

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToSurplusRuleCreationTargetFragment(
    val isUpdate: Boolean = false
): NavDirections {
    override val actionId: Int
        get() = R.id.action_navigateToSurplusRuleCreationTargetFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isUpdate", this@ActionNavigateToSurplusRuleCreationTargetFragment.isUpdate)
        }

}
