/*
 * Carries a deeplink flag, false by default, and an optional search value into this action's
 * Bundle; a null searchValue is still put under its key.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToBankingAllTransactions(
    public val comesFromDeeplink: Boolean = false,
    public val searchValue: String? = null,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToBankingAllTransactions

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("comesFromDeeplink", this.comesFromDeeplink)
            result.putString("searchValue", this.searchValue)
            return result
        }
}
