/*
 * Describes the navigation to the account loading screen. It packs adjustLinkClicked into a fresh
 * Bundle under that key, and the value is true unless the caller passes false.
 */
package de.talrato.c24.signup.pages.account.email

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

internal data class ActionNavigateToAccountLoading(
    val adjustLinkClicked: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToAccountLoading
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("adjustLinkClicked", this.adjustLinkClicked)
            return result
        }
}
