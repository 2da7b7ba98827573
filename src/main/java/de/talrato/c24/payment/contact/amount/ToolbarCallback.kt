/*
 * Routes the toolbar events of ContactAmountFragment to its view model. Close launches
 * NavigateCoroutine through launchSingleJob in viewModelScope, info posts a request-info dialog
 * through mutableShowSimpleAlertDialog, and search does nothing.
 */
package de.talrato.c24.payment.contact.amount

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.contact.amount.viewmodel.NavigateCoroutine

class ToolbarCallback(private val fragment: ContactAmountFragment) : C24ToolbarView.ToolbarListener {
    /**
     * Back shares close's path, so both launch the same navigation job.
     */
    override fun onBackClicked() {
        onCloseClicked()
    }

    override fun onCloseClicked() {
        val viewModel = fragment.viewModel
        viewModel.launchSingleJob(viewModel.viewModelScope, null, NavigateCoroutine(viewModel, null))
    }

    override fun onInfoCLicked() {
        fragment.viewModel.apply {
            // The dialog texts are read through the view model's app string resources, so no
            // fragment context is needed here.
            mutableShowSimpleAlertDialog.value = ConsumableValue(
                DialogData(
                    title = app.getString(R.string.contact_money_request_info_title),
                    message = app.getString(R.string.contact_money_request_info_message),
                    positiveButton = app.getString(R.string.dialog_ok)
                )
            )
        }
    }

    override fun onSearchClicked() {}
}
