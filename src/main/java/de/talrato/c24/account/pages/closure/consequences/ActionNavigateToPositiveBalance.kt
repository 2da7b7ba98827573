/*
 * Directions to the positive-balance screen, whose only argument is the closure id, stored under
 * accountClosureUuid in a new Bundle on each read.
 */
package de.talrato.c24.account.pages.closure.consequences

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPositiveBalance(
    val accountClosureUuid: String
) : NavDirections {
    override val actionId: Int get() = R.id.action_navigateToPositiveBalance

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString(
            "accountClosureUuid", this.accountClosureUuid
        )
        return result
    }
}
