/*
 * Navigation directions to the surplus rule amount screen that carry one flag, isUpdate. The flag
 * is written into the arguments bundle under the key "isUpdate". Equality, hash code and string
 * form all depend only on that flag.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.source

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToSurplusRuleCreationAmountFragment(
    public val isUpdate: Boolean = false,
) : NavDirections {
    override val actionId: Int =
        R.id.action_navigateToSurplusRuleCreationAmountFragment

    /**
     * A new Bundle is built on every read, so changing a returned bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isUpdate", this.isUpdate)
            return result
        }

    override fun hashCode(): Int {
        var result = 0
        val resultIsUpdate = this.isUpdate.hashCode()
        // Because result starts at 0, the hash equals isUpdate.hashCode().
        result = 31 * result + resultIsUpdate
        return result
    }

    override fun toString(): String {
        val sb = java.lang.StringBuilder()
        sb.append("ActionNavigateToSurplusRuleCreationAmountFragment("
                )
        sb.append("isUpdate=")
        sb.append(this.isUpdate)
        sb.append(")")
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToSurplusRuleCreationAmountFragment) return false
        if (this.isUpdate != other.isUpdate) return false
        return true
    }
}
