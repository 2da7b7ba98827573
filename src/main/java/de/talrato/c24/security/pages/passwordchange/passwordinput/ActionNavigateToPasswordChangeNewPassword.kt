/*
 * Describes the navigation action to the new-password screen. It packs passwordChangeUuid and two
 * button flags, each defaulting to false, into a Bundle. Its keys must match the ones the
 * destination's argument parser reads.
 */
package de.talrato.c24.security.pages.passwordchange.passwordinput

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPasswordChangeNewPassword(
    val passwordChangeUuid: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPasswordChangeNewPassword

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putBoolean("hasBackButton", hasBackButton)
            bundle.putBoolean("hasContactButton", hasContactButton)
            bundle.putString("passwordChangeUuid", passwordChangeUuid)
            return bundle
        }
}
