/*
 * Provides the navigation action that opens the TAN info bottom sheet, with no arguments attached.
 */
package de.talrato.c24.multibanking.pages.multistep.children.taninfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class TanInfoBottomSheetFragmentDirections private constructor() {
    companion object {
        /**
         * Returns a new action-only direction on each call.
         */
        fun actionNavigateToTanInfoBottomSheetFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigateToTanInfoBottomSheetFragment)
    }
}
