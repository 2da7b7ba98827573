/*
 * Decides where to navigate once an interactive bank sequence ends, as a function object taking
 * the InteractiveSequenceType. Nothing happens unless the nav host fragment is found and added. A
 * pending import-page flag on the view model takes priority over the sequence type. Otherwise the
 * branch depends on the type and on whether MultiStepParentFragment is the primary navigation
 * fragment.
 */
package de.talrato.c24

import de.talrato.c24.base.navigation.popBackStackTo
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.multibanking.InteractiveSequenceType
import de.talrato.c24.multibanking.pages.multistep.parent.MultiStepParentFragment

internal class BankImportResultHandler(
    private val activity: MainActivity,
) : (InteractiveSequenceType) -> Unit {
    override fun invoke(sequenceType: InteractiveSequenceType) {
        val navigationHelper = activity.navigationHelper
        val fragmentManager = activity.supportFragmentManager
        val navHost = AccountScreenUtils.findNavHostFragment(fragmentManager)
        if (navHost != null && navHost.isAdded) {
            val currentFragment = navHost.childFragmentManager.primaryNavigationFragment
            // This is checked before the type, so with the flag set both BANK_IMPORT and
            // BANK_UPDATE pop importBankFragment and reopen the import bank screen.
            if (activity.viewModel.navLiveData.navigateToImportPage) {
                navigationHelper.popBackStackFirst(
                    listOf(R.id.importBankFragment),
                )
                navigationHelper.navigateToImportBankScreen()
            } else if (sequenceType == InteractiveSequenceType.BANK_IMPORT && currentFragment is MultiStepParentFragment) {
                navigationHelper.popBackStackFirstAll(
                    fragmentIds = listOf(
                        R.id.importBankFragment,
                        R.id.multiBankingInfoFragment,
                        R.id.multiStepParentFragment,
                    ),
                    alternativeNavigation = NavigateToOverviewAction(navigationHelper),
                )
            } else if (sequenceType == InteractiveSequenceType.BANK_UPDATE && currentFragment is MultiStepParentFragment) {
                navigationHelper.popBackStackTo()
            } else {
                // This is reached, for example, for BANK_IMPORT while another fragment is primary;
                // a BANK_UPDATE outside the multistep screen leaves navigation unchanged.
                if (sequenceType != InteractiveSequenceType.BANK_UPDATE) {
                    navigationHelper.navigateToOverview()
                }
            }
        }
    }
}
