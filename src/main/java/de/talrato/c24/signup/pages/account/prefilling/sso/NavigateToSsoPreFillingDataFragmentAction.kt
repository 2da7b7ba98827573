/*
 * Describes navigation to the SSO pre-filling data screen and carries two toolbar flags, both true
 * by default. arguments builds a new Bundle on every read, and its keys are the property names.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class NavigateToSsoPreFillingDataFragmentAction(
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true
) : NavDirections {
    override val actionId = R.id.navigateToSsoPreFillingDataFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("hasBackButton", hasBackButton)
            putBoolean("hasContactButton", hasContactButton)
        }

    override fun toString(): String =
        "NavigateToSsoPreFillingDataFragment(hasBackButton=$hasBackButton, hasContactButton=$hasContactButton)"
}
