/*
 * Navigation action to the overdraft termination screen. Each read of arguments builds a new
 * Bundle holding both strings under the keys accountNumber and activeLimit.
 */
package de.talrato.c24.account.pages.overdraftSettings

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToOverdraftSettingsTerminate(
    val accountNumber: String,
    val activeLimit: String
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToOverdraftSettingsTerminate

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
            result.putString("activeLimit", this.activeLimit)
            return result
        }
}
