package de.talrato.c24.account.pages.pockets.pocketCreation

import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint

/**
 * Leaves the pocket creation once the new pocket is saved. A creation started for a savings rule
 * goes on to that rule's creation, one started from the shared accounts returns to their
 * selection; any other (or no) entry point goes back to the overview and opens the new pocket.
 */
class PocketCreationNavigationHelper(
    private val accountNavigator: AccountNavigator,
    private val appNavigator: AppNavigator,
    private val baseAccountNavigator: de.talrato.c24.base.navigation.AccountNavigator,
) {

    /** Called after a pocket (interest pocket) was saved from its confirmation. */
    fun navigateAfterSave(pocket: PocketEntity, entryPoint: PocketCreationEntryPoint?) =
        navigateToPocket(pocket, entryPoint)

    fun navigateToPocket(pocket: PocketEntity, entryPoint: PocketCreationEntryPoint?) {
        when (entryPoint) {
            PocketCreationEntryPoint.SavingsRules -> accountNavigator.navigateToSavingsRuleSelection()
            PocketCreationEntryPoint.SalarySplitRule -> accountNavigator.navigateToSalarySplitRuleCreation()
            PocketCreationEntryPoint.RoundingUpRule -> accountNavigator.navigateToRoundingUpRuleCreation()
            PocketCreationEntryPoint.SharedAccounts -> accountNavigator.navigateToSharedAccountsSelection()
            PocketCreationEntryPoint.Default, PocketCreationEntryPoint.SavingTarget, null -> {
                appNavigator.navigateBackToOverview()
                baseAccountNavigator.navigateToAccount(pocket, false)
            }
        }
    }
}
