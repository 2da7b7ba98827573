/*
 * Describes the navigation step to the card-code screen. The navigation library reads actionId and
 * arguments, and the bundle carries the reset identifier plus three flags, with both button flags
 * defaulting to true.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToCardCode(
        val pinResetUuid: String,
        val isAccountReset: Boolean,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true
    ) : NavDirections {
    override val actionId: Int = R.id.action_navigateToCardCode

    /**
     * A new Bundle is built on each read, and its keys must match the names the destination reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("pinResetUuid", this.pinResetUuid)
			result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putBoolean("isAccountReset", this.isAccountReset)
            return result
        }
}
