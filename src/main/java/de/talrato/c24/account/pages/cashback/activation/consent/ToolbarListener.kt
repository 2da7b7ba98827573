/*
 * Handles the toolbar buttons on the consent screen. Close asks for confirmation before going back
 * to onboarding. Back pops the stack, or falls back to NavigateBackAction. Info and search do
 * nothing.
 */
package de.talrato.c24.account.pages.cashback.activation.consent

import de.c24.bankapp.R
import de.talrato.c24.account.pages.cashback.activation.consent.viewmodel.ConsentViewModel2
import de.talrato.c24.account.pages.cashback.activation.consent.viewmodel.NavigateBackAction
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

internal class ToolbarListener(
    private val fragment: CashbackConsentFragment
) : C24ToolbarView.ToolbarListener {
    override fun onCloseClicked() {
        // Hides the keyboard first so it does not stay open over the dialog.
        fragment.keyboardManager.hideKeyboard(
            fragment = fragment,
            activity = fragment.requireActivity()
        )
        val backPressDialogData = DialogData(
            title = fragment.getString(R.string.backpress_cancel_title),
            message = fragment.getString(R.string.backpress_cancel_message),
            positiveButton = fragment.getString(R.string.yes),
            negativeButton = fragment.getString(R.string.not_now)
        )
        // Only the confirm path gets an action here, and that action is
        // NavigateToOnboardingAction.
        fragment.openBackPressDialog(
            backPressDialogData,
            NavigateToOnboardingAction(fragment)
        )
    }

    override fun onBackClicked() {
        val viewModel : ConsentViewModel2 = fragment.viewModel
        val action = NavigateBackAction(viewModel)
        // Pops to the previous entry, or runs NavigateBackAction when that pop cannot happen.
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(action)
    }

    override fun onInfoCLicked() {}

    override fun onSearchClicked() {}
}
