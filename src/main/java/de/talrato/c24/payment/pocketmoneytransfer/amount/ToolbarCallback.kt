/*
 * Handles toolbar clicks on the amount screen. Back hides the keyboard and launches the back-click
 * coroutine, as the system back press does. Close opens a cancel dialog and passes it
 * SubmitAmountAction.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel.BackClickCoroutine

class ToolbarCallback(private val fragment: PocketMoneyTransferAmountFragment) : C24ToolbarView.ToolbarListener {
    override fun onBackClicked() {
        KeyboardUtils.hideSoftInputFromFragment(fragment.requireActivity())
        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModelScope.launchSingleJob(
                block = BackClickCoroutine(
                    viewModel = viewModel,
                ),
            )
        }
    }

    override fun onCloseClicked() {
        // Close hides the keyboard through the fragment's keyboardManager, while back uses
        // KeyboardUtils.
        fragment.keyboardManager.hideKeyboard(fragment, fragment.requireActivity())

        // Builds the dialog from string resources, with not now as the negative button and yes as
        // the positive button.
        fragment.openBackPressDialog(
            DialogData(
                title = fragment.getString(R.string.backpress_cancel_title),
                message = fragment.getString(R.string.backpress_cancel_message),
                negativeButton = fragment.getString(R.string.not_now),
                positiveButton = fragment.getString(R.string.yes),
            ),
            SubmitAmountAction(fragment),
        )
    }

    /**
     * Info and search clicks do nothing on this screen.
     */
    override fun onInfoCLicked() { }

    override fun onSearchClicked() { }
}
