/*
 * Maps toolbar callbacks onto the list view model. Close and back both launch navigateUp through
 * launchSingleJob in viewModelScope, while search and info do nothing.
 */
package de.talrato.c24.payment.transactiontemplate.list

import androidx.lifecycle.viewModelScope
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

class ToolbarClickListener(private val fragment: TransactionTemplateListFragment) : C24ToolbarView.ToolbarListener {
    override fun onCloseClicked() {
        with(fragment.viewModel) { viewModelScope.launchSingleJob { navigateUp() } }
    }

    override fun onSearchClicked() {
        //no op
    }

    /**
     * Back shares the close path, so changing onCloseClicked changes both buttons.
     */
    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onInfoCLicked() {
        // no op
    }
}
