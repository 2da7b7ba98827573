/*
 * Handles a tap on an account in the source list. It writes the picked account id into the shared
 * rule state first, then navigates. When editing an existing rule it pops back; otherwise it moves
 * on to the amount step of rule creation.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.source

import de.talrato.c24.account.pages.savingsRules.surplus.generic.adapter.SurplusAdapterItem
import de.talrato.c24.base.delegates.accountSelection.AccountData
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.account.pages.savingsRules.surplus.creation.source.viewModel.SurplusRuleCreationSourceViewModel
import kotlinx.coroutines.flow.update

internal class AccountSelectionHandler(
    private val fragment: SurplusRuleCreationSourceFragment
) : SurplusAdapterItem {

    override fun onSelectionChanged(item: AccountData) {
        fragment.closeKeyboardOnDestroy = false
        val sharedViewModel = fragment.sharedViewModel
        // The shared state is updated before navigating, so whichever screen comes next already
        // sees the new source account.
        sharedViewModel.mutableState.update {
            it.copy(sourceAccountId = item.accountId)
        }
        navigateFurther(fragment.viewModel)
    }

    private fun navigateFurther(viewModel: SurplusRuleCreationSourceViewModel) {
        // isUpdate comes from the view model, so the same tap either ends an edit or continues the
        // creation flow.
        if (viewModel.isUpdate) {
            viewModel.navigationDelegate.popBackStackTo()
        } else {
            viewModel.accountNavigationDelegate.navigateToSurplusRuleCreationAmount()
        }
    }
}
