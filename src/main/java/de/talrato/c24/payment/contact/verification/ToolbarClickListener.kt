/*
 * Toolbar listener in which back and close follow one path: hide the keyboard, then launch
 * NavigateOnCloseCoroutine in the view model's scope. Search and info clicks do nothing.
 */
package de.talrato.c24.payment.contact.verification

import androidx.lifecycle.viewModelScope
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.contact.verification.viewmodel.NavigateOnCloseCoroutine

class ToolbarClickListener(private val fragment: ContactMoneySendVerificationFragment) :
  C24ToolbarView.ToolbarListener {
  override fun onSearchClicked() {
    // unused
  }

  override fun onInfoCLicked() {
    // unused
  }

  override fun onBackClicked() {
    onCloseClicked()
  }

  override fun onCloseClicked() {
    // The keyboard is hidden through the activity before navigation starts, so it is not left open
    // afterwards.
    KeyboardUtils.hideSoftInputFromFragment(fragment.requireActivity())
    fragment.viewModel.run {
      viewModelScope.launchSingleJob(block = NavigateOnCloseCoroutine(this))
    }
  }
}
