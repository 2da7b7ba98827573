/*
 * Listens to navigation so that a multiple-choice bottom sheet's fragment result is cleaned up
 * once the user comes back to a given destination. The shared flag records that the sheet was
 * shown. Arriving at the target with the flag set removes this listener and clears both the result
 * and its listener for requestKey.
 */
package de.talrato.c24.base.pages

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import de.c24.bankapp.R
import kotlin.jvm.internal.Ref

class DestinationChangeListener(
    private val shownFlag: Ref.BooleanRef,
    private val targetDestination: NavDestination?,
    private val navController: NavController,
    private val fragment: BasePageFragment<*, *>,
    private val requestKey: String
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        when {
            destination.id == R.id.multipleChoiceBottomSheetDialogFragment -> {
                shownFlag.element = true
            }
            // With a null target, only the flag is ever set.
            targetDestination != null -> {
                if (destination.id == targetDestination.id && shownFlag.element) {
                    navController.removeOnDestinationChangedListener(this)
                    fragment.apply {
                        parentFragmentManager.clearFragmentResult(requestKey)
                        parentFragmentManager.clearFragmentResultListener(requestKey)
                    }
                }
            }
        }
    }
}
