/*
 * Navigation directions to the gold club information screen from the start page; the back button
 * flag defaults to false.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class NavigateToGoldClubInformationFromStartpageAction(val hasBackButton: Boolean = false) : NavDirections {
    override val actionId: Int get() = R.id.action_navigateToGoldClubInformationFromStartpage

    /**
     * A new Bundle is built on each read, with the flag under the key "hasBackButton".
     */
    override val arguments: Bundle get() = Bundle().apply {
        putBoolean("hasBackButton", hasBackButton)
    }

    override fun toString() = "ActionNavigateToGoldClubInformationFromStartpage(hasBackButton=$hasBackButton)"
}
