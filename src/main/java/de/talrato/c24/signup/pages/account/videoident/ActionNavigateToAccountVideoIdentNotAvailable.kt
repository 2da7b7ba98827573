/*
 * Navigation action to the video ident not-available screen. It passes a single back button flag,
 * stored under hasBackButton, which defaults to true.
 */
package de.talrato.c24.signup.pages.account.videoident

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToAccountVideoIdentNotAvailable(
    public val hasBackButton: Boolean = true
) : NavDirections {
    override val arguments: Bundle
        get() {
            // A new bundle is built from the current flag on each read.
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            return result
        }

    override val actionId: Int = R.id.action_navigateToAccountVideoIdentNotAvailable
}
