/*
 * Navigation direction back to the source screen of surplus rule creation. It passes the
 * "isUpdate" Boolean, defaulting to true, and two instances are equal exactly when their flags
 * match.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class ActionNavigateBackToSurplusRuleCreationSourceFragment(
    public val isUpdate: Boolean = true,
) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigateBackToSurplusRuleCreationSourceFragment

    /**
     * Built anew on every access, so changes to a returned Bundle are not seen by later accesses.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isUpdate", this.isUpdate)
            return result
        }

    public override fun hashCode(): Int = isUpdate.hashCode()

    public override fun toString(): String =
            "ActionNavigateBackToSurplusRuleCreationSourceFragment(isUpdate=$isUpdate)"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateBackToSurplusRuleCreationSourceFragment) return false

        if (this.isUpdate != other.isUpdate) return false

        return true
    }
}
