/*
 * Toolbar listener for the customization screen. Back launches the same job as the system back
 * press, and close asks first through a cancel dialog. Info and search do nothing.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel.OnBackClickedJob

/** Handles toolbar button clicks (info, back, close, search). */
class ToolbarClickListener(
    private val fragment: PocketCustomizationFragment
) : C24ToolbarView.ToolbarListener {

    override fun onInfoCLicked() {
        // not implemented
    }

    override fun onBackClicked() {
        // Back and close both hide the keyboard through the keyboard manager before acting.
        fragment.keyboardManager.handleFragmentHidden(fragment, fragment.requireActivity())
        with(fragment.viewModel) {
            launchSingleJob(viewModelScope) { OnBackClickedJob() }
        }
    }

    override fun onSearchClicked() {
        // not implemented
    }

    override fun onCloseClicked() {
        fragment.keyboardManager.handleFragmentHidden(fragment, fragment.requireActivity())
        val data = DialogData(
            title = fragment.getString(R.string.backpress_cancel_title),
            message = fragment.getString(R.string.backpress_cancel_message),
            positiveButton = fragment.getString(R.string.yes),
            negativeButton = fragment.getString(R.string.not_now)
        )
        // Exit runs only when the positive button is chosen, through SaveCustomizationAction.
        fragment.openBackPressDialog(
            data,
            SaveCustomizationAction(fragment)
        )
    }
}
