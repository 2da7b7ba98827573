/*
 * Describes one navigation action that carries a loan contract UUID, exposing the action id and
 * the argument bundle for navigation to read.
 */
package de.talrato.c24.loan.pages.insurance

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateRevokeResidualDebtOverview(
    public val loanContractUuid: String,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateRevokeResidualDebtOverview

    /**
     * Each read builds a new Bundle, so callers never share or mutate one instance.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("loanContractUuid", this.loanContractUuid)
            return result
        }
}
