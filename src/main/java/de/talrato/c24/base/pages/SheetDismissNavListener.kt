package de.talrato.c24.base.pages

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import de.c24.bankapp.R
import kotlin.jvm.internal.Ref

/**
 * Navigation listener that monitors when a sheet is dismissed and subsequently clears the fragment result
 * and its listener.
 *
 * @param sheetShown a boolean indicating whether the sheet has been shown yet.
 * @param targetDestination Navigation destination that is returned to after the sheet. If null, nothing is cleared.
 * @param navController Navigation controller
 * @param fragment The fragment whose parent fragment manager holds the result.
 * @param requestKey The request key of the result to clear.
 */
class SheetDismissNavListener(
    private val sheetShown: Ref.BooleanRef,
    private val targetDestination: NavDestination?,
    private val navController: NavController,
    private val fragment: BasePageFragment<*, *>,
    private val requestKey: String
) : NavController.OnDestinationChangedListener {

    /**
     * Marks the sheet as shown when the sheet becomes the destination. Clears the result and its
     * listener only when the target destination is reached after that.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
        when {
            // This case is checked first, so arriving at the sheet sets the shared flag and never
            // clears anything.
            destination.id == R.id.singleChoiceBottomSheetDialogFragment -> sheetShown.element = true
            // Reaching the target before the sheet has been shown clears nothing, and neither does
            // a null target.
            targetDestination !== null && destination.id == targetDestination.id && sheetShown.element -> {
                // The listener removes itself, so the result is cleared at most once per
                // registration.
                navController.removeOnDestinationChangedListener(this)
                fragment.parentFragmentManager.clearFragmentResult(requestKey)
                fragment.parentFragmentManager.clearFragmentResultListener(requestKey)
            }
        }
    }
}
