/*
 * Click handler that ignores the clicked view and launches NavigatePasswordResetCoroutine for the
 * view model through launchSingleJob in the view model's scope.
 */
package de.talrato.c24.payment.contact.verification

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.contact.verification.viewmodel.NavigatePasswordResetCoroutine

class ViewModelCallLambda(private val fragment: ContactMoneySendVerificationFragment) :
  (View) -> Unit {
  override fun invoke(view: View) {
    fragment.viewModel.run {
      viewModelScope.launchSingleJob(block = NavigatePasswordResetCoroutine(this))
    }
  }
}
