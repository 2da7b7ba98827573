/*
 * Navigation directions to the help center, with an optional search query that defaults to null.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class NavigateToHelpCenterAction(
    val searchQuery: String? = null
) : NavDirections {
    override val actionId: Int get() = R.id.action_navigateToHelpCenter

    /**
     * A null query is still stored under its key.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("searchQuery", searchQuery)
    }

    override fun toString() = "ActionNavigateToHelpCenter(searchQuery=$searchQuery)"
}
