package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.c24.bankapp.R

/**
 * Directions out of the category change confirmation.
 */
class ConfirmCompanionHolder private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** To the information about the category change. */
        fun actionNavigateToCategoryChangeConfirmInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_navigateToCategoryChangeConfirmInfo)
    }
}
