/*
 * Reacts to the fragment's toolbar. Back closes the keyboard and then launches BackButtonCoroutine
 * with the navigation delegate. Close launches CloseFlowCoroutine. Search and info do nothing.
 * Both coroutines go through launchSingleJob on the fragment's view model.
 */
package de.talrato.c24.payment.cardorder.name

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.cardorder.name.viewmodel.BackButtonCoroutine
import de.talrato.c24.payment.cardorder.name.viewmodel.CloseFlowCoroutine
import androidx.lifecycle.viewModelScope

internal class ToolbarActionListener(
  private val fragment: CardOrderNameFragment
) : C24ToolbarView.ToolbarListener {

  override fun onBackClicked() {
    // The keyboard is closed before navigation starts, a step that BackNavigationAction leaves
    // out.
    fragment.closeKeyboard()
    with(fragment.viewModel) {
      viewModelScope
        .launchSingleJob(block = BackButtonCoroutine(this, fragment.navigationDelegate, null))
    }
  }

  override fun onCloseClicked() {
    with(fragment.viewModel) {
      viewModelScope.launchSingleJob(block = CloseFlowCoroutine(this, null))
    }
  }

  override fun onSearchClicked() = Unit

  override fun onInfoCLicked() = Unit


}
