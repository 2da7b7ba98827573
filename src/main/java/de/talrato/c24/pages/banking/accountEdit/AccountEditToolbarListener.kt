/*
 * Connects the account edit toolbar to navigation: close and back both record the
 * closeEditBankAccount event and pop the back stack, while search and info taps do nothing.
 */
package de.talrato.c24.pages.banking.accountEdit

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class AccountEditToolbarListener(private val fragment: AccountEditFragment) : C24ToolbarView.ToolbarListener {

    override fun onCloseClicked() {
        val viewModel = fragment.viewModel
        viewModel.tracker.trackMatomoEvent("editBankAccount", "click", "closeEditBankAccount")
        fragment.navigationDelegate.popBackStackTo()
    }

    override fun onSearchClicked() {
    }

    override fun onInfoCLicked() {
    }

    override fun onBackClicked() {
        onCloseClicked()
    }
}
