package de.talrato.c24.account.pages.closure.consequences

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPositiveBalance(
    val accountClosureUuid: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigateToPositiveBalance

    /**
     * Only the closure uuid is passed, under the key the destination reads.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString(
            "accountClosureUuid", this.accountClosureUuid
        )
        return result
    }
}
