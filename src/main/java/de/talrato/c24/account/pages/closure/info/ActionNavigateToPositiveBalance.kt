/*
 * Navigation step to the positive balance screen; its arguments Bundle, built fresh on each read,
 * holds only the closure UUID.
 */
package de.talrato.c24.account.pages.closure.info

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPositiveBalance(
    val accountClosureUuid: String,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPositiveBalance

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountClosureUuid", this.accountClosureUuid)
            return result
        }
}
