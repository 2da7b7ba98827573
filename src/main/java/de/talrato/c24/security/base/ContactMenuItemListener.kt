/*
 * Menu item handler for a BiometricSetupFragment: the phone action opens the contact bottom sheet
 * through the view model, using the given entry point and the fragment's navigation delegate.
 */
package de.talrato.c24.security.base

import android.view.MenuItem
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint

class ContactMenuItemListener(
    private val fragment: BiometricSetupFragment<*>,
    private val entryPoint: ContactBottomSheetEntryPoint
) : (MenuItem) -> Boolean {
    override fun invoke(menuItem: MenuItem): Boolean {
        return with(fragment) {
            if (menuItem.itemId == R.id.actionPhone) {
                viewModel.showContactBottomSheet(
                    contactDialogEntryPoint = entryPoint,
                    navigationDelegate = navigationDelegate
                )
                // Returning true marks the item as handled; any other item returns false, so it is
                // left to other handlers.
                true
            } else false
        }
    }
}
