/*
 * Leaves the contact list. Normally it pops back past the contact navigation graph. On direct
 * access it returns to the previous entry, or closes the app when there is no previous entry.
 */
package de.talrato.c24.payment.contact.list.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigationUtils

class NavigateBackAction(private val viewModel: ContactListViewModel) {
    suspend operator fun invoke() {
                if (!viewModel.isDirectAccess)
                    NavigationUtils.popBackStackTo(
                        viewModel.navigationDelegate,
                        R.id.nav_graph_contact,
                        inclusive = true
                    )
                else
                    viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse {
                        viewModel.navigationDelegate.closeApp()
                    }
    }
}
