/*
 * Opens the multistep screen when a MultiBankingProcessState reports an interactive sequence as
 * available, using the main activity's navigation helper. It acts only with an added nav host, and
 * only when MultiStepParentFragment is not already the primary fragment.
 */
package de.talrato.c24

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.enums.MultiBankingProcessState
import de.talrato.c24.multibanking.pages.multistep.parent.MultiStepParentFragment

internal class ImportSequenceNavigationHandler(
    private val activity: MainActivity,
) : (MultiBankingProcessState) -> Unit {
    override fun invoke(state: MultiBankingProcessState) {
        val fragmentManager = activity.supportFragmentManager
        val navHost = AccountScreenUtils.findNavHostFragment(fragmentManager)
        if (navHost != null && navHost.isAdded) {
            val currentFragment = navHost.childFragmentManager.primaryNavigationFragment
            val isToComesFromList = state == MultiBankingProcessState.IMPORT_INTERACTIVE_SEQUENCE_AVAILABLE ||
                    state == MultiBankingProcessState.INTERACTIVE_SEQUENCE_AVAILABLE
            // For example, INTERACTIVE_SEQUENCE_AVAILABLE arriving while the multistep screen is
            // primary causes no second navigation.
            if (currentFragment !is MultiStepParentFragment && isToComesFromList) {
                activity.navigationHelper.navigateToMultiStepScreen()
            }
        }
    }
}
