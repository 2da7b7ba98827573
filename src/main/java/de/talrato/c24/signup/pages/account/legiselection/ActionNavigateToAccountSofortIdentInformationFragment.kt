/*
 * Describes the navigation action to the Sofort ident information screen and packs its three
 * display flags into a new Bundle each time arguments is read.
 */
package de.talrato.c24.signup.pages.account.legiselection

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToAccountSofortIdentInformationFragment(
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
    val goBackToProgressScreen: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToAccountSofortIdentInformationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // All three flags are written even when they equal their defaults, so a reader of
            // these keys finds every one present.
            result.putBoolean(
                "hasBackButton",
                this.hasBackButton,
            )
            result.putBoolean(
                "hasContactButton",
                this.hasContactButton,
            )
            result.putBoolean(
                "goBackToProgressScreen",
                this.goBackToProgressScreen,
            )
            return result
        }
}
