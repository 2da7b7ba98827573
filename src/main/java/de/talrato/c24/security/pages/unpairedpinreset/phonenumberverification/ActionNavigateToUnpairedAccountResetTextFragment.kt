/*
 * Describes the navigation step to the account-reset text screen, passing only the reset
 * identifier under the key pinResetUuid in a new Bundle built on each read of arguments.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToUnpairedAccountResetTextFragment(
        val pinResetUuid: String
    ) : NavDirections {
    override val actionId: Int = R.id.action_navigateToUnpairedAccountResetTextFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("pinResetUuid", this.pinResetUuid)
            return result
        }
}
