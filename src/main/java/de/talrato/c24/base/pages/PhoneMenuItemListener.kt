/*
 * Handles the actionPhone menu item by launching ContactDialogSuspendAction in the fragment's
 * lifecycleScope, so that work is cancelled when the lifecycle is destroyed. Other items return
 * false.
 */
package de.talrato.c24.base.pages

import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.base.pages.dialogs.ContactDialogEntryPoint
import kotlinx.coroutines.launch

internal class PhoneMenuItemListener(
    private val viewModel: NavigationFragment<*, *>,
    private val contactDialogEntryPoint: ContactDialogEntryPoint
) : (MenuItem) -> Boolean {
    override fun invoke(item: MenuItem): Boolean = when {
        item.itemId == R.id.actionPhone -> {
            viewModel.lifecycleScope.launch {
                ContactDialogSuspendAction(viewModel, contactDialogEntryPoint).run()
            }
            // The click counts as consumed at once, before the launched coroutine has run or
            // decided whether to navigate.
            true
        }
        else -> false
    }
}
