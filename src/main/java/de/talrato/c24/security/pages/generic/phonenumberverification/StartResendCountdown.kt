/*
 * Starts the resend countdown when it receives true.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel

public class StartResendCountdown(
    private val viewModel: PhoneNumberVerificationViewModel
) : Function1<Boolean, Unit> {
  public override operator fun invoke(it: Boolean) {
    // False is ignored, so a countdown that is already running is neither stopped nor restarted.
    if (it) {
      // The success message is cleared before the timer starts. ResendExplanationHandler hides the
      // explanation for an empty message.
      viewModel.resendSuccessMessage.value = ""
      // The view model's timer is started with the fixed value 8000L.
      viewModel.startTimer(8000L)
    }
  }
}
