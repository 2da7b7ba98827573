package de.talrato.c24

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Directions of the global actions of the main navigation graph that open the account and card
 * sheets; none of them carries arguments.
 */
class CardActionsHolder private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        fun actionNavigateToAddAccountBottomSheetFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigateToAddAccountBottomSheetFragment)

        fun actionNavigateToAccountManagementFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigateToAccountManagementFragment)

        fun actionNavigateToCashbackBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigateToCashbackBottomSheet)

        fun actionNavigateToCreditCardsBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigateToCreditCardsBottomSheet)
    }
}
