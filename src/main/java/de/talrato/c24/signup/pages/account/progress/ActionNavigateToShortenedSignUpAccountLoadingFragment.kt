/*
 * Navigation action to the shortened sign-up loading destination, carrying a single
 * adjustLinkClicked flag that defaults to true.
 */
package de.talrato.c24.signup.pages.account.progress

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToShortenedSignUpAccountLoadingFragment(
    val adjustLinkClicked: Boolean = true
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToShortenedSignUpAccountLoadingFragment

    /**
     * Rebuilt on each read; the "adjustLinkClicked" key must equal the argument name the
     * destination reads.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putBoolean("adjustLinkClicked", adjustLinkClicked)
            }
        }
}
