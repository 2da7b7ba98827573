/*
 * Forwards clicks from the custom toolbar on the overview screen to the fragment's view model.
 * Back starts the same back-tracking continuation as the hardware back press. Close first shows a
 * yes / not now confirmation dialog and gives openBackPressDialog a block that starts the
 * close-tracking continuation with the current transfer data. Search and info clicks do nothing.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel.TrackBackFromSummaryContinuation
import de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel.TrackCloseSummaryContinuation

class ToolbarListener(private val fragment: PocketMoneyTransferOverviewFragment) : C24ToolbarView.ToolbarListener {

    override fun onBackClicked() {
        fragment.viewModel.launchSingleJob(
            fragment.viewModel.viewModelScope,
            block = TrackBackFromSummaryContinuation(fragment.viewModel, null),
        )
    }

    override fun onSearchClicked() {
    }

    override fun onCloseClicked() {
        fragment.openBackPressDialog(
            DialogData(
                title = fragment.getString(R.string.backpress_cancel_title),
                message = fragment.getString(R.string.backpress_cancel_message),
                positiveButton = fragment.getString(R.string.yes),
                negativeButton = fragment.getString(R.string.not_now),
            ),
        ) {
            // transferViewModel is nullable, so the close continuation may receive null transfer
            // data.
            fragment.apply {
                viewModel.launchSingleJob(
                    viewModel.viewModelScope,
                    block = TrackCloseSummaryContinuation(viewModel, transferViewModel?.transferData, null),
                )
            }
        }
    }

    override fun onInfoCLicked() {
    }
}
