/*
 * Handles toolbar clicks for AccountPlanChangeCardFragment. Back pops the back stack through the
 * fragment's navigation delegate. Close hides the keyboard and asks for confirmation, and only the
 * positive answer passes control to the view model's onBackPressConfirmed. Info and search clicks
 * do nothing.
 */
package de.talrato.c24.account.pages.accountPlanChange.card

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class ToolbarClickListener(private val fragment: AccountPlanChangeCardFragment) : C24ToolbarView.ToolbarListener {
    override fun onBackClicked() {
        // Goes back without a confirmation dialog, unlike close.
        NavigationUtils2.popBackStackTo(fragment.navigationDelegate)
    }

    override fun onCloseClicked() {
        // Hides the keyboard first so it does not stay over the dialog.
        fragment.keyboardManager.hideKeyboard(fragment, fragment.requireActivity())

        val title = fragment.getString(R.string.backpress_title)
        val backPressTitle = fragment.getString(R.string.backpress_message)
        val notNow = fragment.getString(R.string.not_now)
        val yesClose = fragment.getString(R.string.yes)

        // "Yes" is the positive button and "Not now" the negative one; only the positive choice
        // runs the trailing lambda.
        fragment.openBackPressDialog(
            DialogData(
                title = title,
                message = backPressTitle,
                positiveButton = yesClose,
                negativeButton = notNow
            )
        ) {
            // Uses the same view model instance as the fragment through viewModelLazy.
            fragment.viewModelLazy.value.onBackPressConfirmed(fragment.navigationDelegate)
        }
    }

    /**
     * Left empty, so info clicks have no effect on this screen.
     */
    override fun onInfoCLicked() {
    }

    override fun onSearchClicked() {
    }
}
