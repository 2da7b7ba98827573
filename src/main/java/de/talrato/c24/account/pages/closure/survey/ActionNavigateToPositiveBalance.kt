/*
 * Describes the navigation to the positive-balance screen, carrying only the closure UUID in a
 * freshly built Bundle.
 */
package de.talrato.c24.account.pages.closure.survey

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPositiveBalance(
    val accountClosureUuid: String
) : NavDirections {
    override val actionId = R.id.action_navigateToPositiveBalance

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountClosureUuid", this.accountClosureUuid)
            return result
        }
}
