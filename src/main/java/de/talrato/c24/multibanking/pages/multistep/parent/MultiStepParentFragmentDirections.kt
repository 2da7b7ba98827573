/*
 * Supplies navigation directions from the multistep parent screen; the private constructor leaves
 * only the argument-free TAN info bottom sheet action usable.
 */
package de.talrato.c24.multibanking.pages.multistep.parent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class MultiStepParentFragmentDirections private constructor() {
    companion object {
        fun actionNavigateToTanInfoBottomSheetFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigateToTanInfoBottomSheetFragment)
    }
}
