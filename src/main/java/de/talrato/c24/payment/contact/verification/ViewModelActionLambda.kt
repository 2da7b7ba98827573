/*
 * Click handler that ignores the clicked view and launches NavigatePinChangeCoroutine for the view
 * model through launchSingleJob in the view model's scope.
 */
package de.talrato.c24.payment.contact.verification

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.contact.verification.viewmodel.NavigatePinChangeCoroutine

class ViewModelActionLambda(private val fragment: ContactMoneySendVerificationFragment) :
  (View) -> Unit {
  override fun invoke(view: View) {
    fragment.viewModel.run {
      viewModelScope.launchSingleJob(block = NavigatePinChangeCoroutine(this))
    }
  }
}
