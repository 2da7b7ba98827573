package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

/**
 * Toolbar of the surplus edit screen: back and close both pop the back stack, info and search do
 * nothing.
 */
class SurplusRuleEditDetailToolbarListener(
    val fragment: SurplusRuleEditDetailFragment
) : C24ToolbarView.ToolbarListener {

    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onCloseClicked() {
        NavigationUtils.popBackStackTo(fragment.viewModel.navigationDelegate)
    }

    override fun onInfoCLicked() {
    }

    override fun onSearchClicked() {
    }
}
