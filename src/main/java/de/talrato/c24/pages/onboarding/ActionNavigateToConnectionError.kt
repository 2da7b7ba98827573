/*
 * Navigation directions for the connection error action, carrying one boolean argument that
 * defaults to true.
 */
package de.talrato.c24.pages.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToConnectionError(
    val onBoardingEntryPoint: Boolean = true,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToConnectionError

    /**
     * A new Bundle is built from the current property value on each read.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("onBoardingEntryPoint", onBoardingEntryPoint)
        }
}
