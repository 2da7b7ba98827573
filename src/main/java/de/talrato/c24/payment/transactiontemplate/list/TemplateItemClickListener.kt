/*
 * Passes the uuid of a tapped template to the list view model's templateClickHandler, launched
 * with launchSingleJob in the view model's scope.
 */
package de.talrato.c24.payment.transactiontemplate.list

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.transactiontemplate.list.adapter.TemplateAdapterListener

class TemplateItemClickListener(private val fragment: TransactionTemplateListFragment) :
    TemplateAdapterListener {
    override fun onTemplateSelected(uuid: String) {
        with(fragment.viewModel) { viewModelScope.launchSingleJob { templateClickHandler(uuid) } }
    }
}
