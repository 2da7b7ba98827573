/*
 * Called with an entered PIN. It marks the view model as submitting, clears any earlier error,
 * then launches SubmitPinCoroutine with that PIN.
 */
package de.talrato.c24.payment.contact.verification

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.contact.verification.viewmodel.SubmitPinCoroutine

class SubmitTextLambda(private val fragment: ContactMoneySendVerificationFragment) :
  (CharSequence) -> Unit {
  override fun invoke(pin: CharSequence) {
    fragment.viewModel.run {
      // Both states are set before the launch, so the submitting flag and the cleared error are in
      // place before the coroutine runs.
      submittingState.value = true
      errorState.value = null
      viewModelScope.launchSingleJob(block = SubmitPinCoroutine(this, pin))
    }
  }
}
