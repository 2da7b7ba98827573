/*
 * Handles the toolbar buttons of the card order overview. Back navigates back through a single
 * view model job. Close asks for confirmation with a not-now/yes dialog and closes the card order
 * flow only on confirmation. Search and info do nothing.
 */
package de.talrato.c24.payment.cardorder.overview

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.cardorder.overview.viewmodel.closeCardOrderFlow
import de.talrato.c24.payment.cardorder.overview.viewmodel.navigateBack

internal class ToolbarCallback(
  private val fragment: CardOrderOverviewFragment
) : C24ToolbarView.ToolbarListener {

  override fun onSearchClicked() {
  }

  override fun onBackClicked() {
    fragment.viewModel.launchSingleJob {
      fragment.viewModel.navigateBack()
    }
  }

  override fun onInfoCLicked() {
    // Not needed here.
  }

  override fun onCloseClicked() {
    // The lambda runs only when the user confirms.
    fragment.openBackPressDialog(
      DialogData(
        title = fragment.getString(R.string.card_order_backpress_title),
        message = fragment.getString(R.string.card_order_backpress_message),
        negativeButton = fragment.getString(R.string.not_now),
        positiveButton = fragment.getString(R.string.yes),
      )
    ) {
      fragment.viewModel.launchSingleJob {
        fragment.viewModel.closeCardOrderFlow()
      }
    }
  }
}
