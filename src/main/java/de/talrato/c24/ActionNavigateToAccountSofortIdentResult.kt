/*
 * Bundles a required result string and a required transaction id as this action's navigation
 * arguments, each stored under a key that matches its property name.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToAccountSofortIdentResult(
    public val result: String,
    public val transactionId: String,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToAccountSofortIdentResult

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("result", this.result)
            result.putString("transactionId", this.transactionId)
            return result
        }
}
