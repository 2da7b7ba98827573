/*
 * A menu click handler that reacts only to actionPhone: it closes the keyboard and asks the view
 * model to show the contact bottom sheet. It returns true to consume that click and false so other
 * items fall through to other handlers.
 */
package de.talrato.c24.base.pages

import android.view.MenuItem
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint

internal class ContactMenuItemListener(
    private val viewModel: NavigationFragment<*, *>,
    private val contactBottomSheetEntryPoint: ContactBottomSheetEntryPoint
) : (MenuItem) -> Boolean {
    override fun invoke(item: MenuItem): Boolean = when {
        item.itemId == R.id.actionPhone -> {
            // The keyboard is closed and true is returned even when the view model is not a
            // NavigationViewModel and no sheet appears.
            viewModel.closeKeyboard()
            (viewModel.viewModel as? NavigationViewModel)?.showContactSheet(
                contactDialogEntryPoint = contactBottomSheetEntryPoint,
                navigationDelegate = viewModel.navigationDelegate
            )
            true
        }
        else -> false
    }
}
