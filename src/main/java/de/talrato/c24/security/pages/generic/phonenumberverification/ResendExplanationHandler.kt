/*
 * Shows the resend success message and keeps the resend button hidden while the message is
 * visible.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel

public class ResendExplanationHandler(
    private val binding: SecurityVerificationCodeBinding,
    private val viewModel: PhoneNumberVerificationViewModel
) : Function1<String?, Unit> {
  public override operator fun invoke(resendSuccessMessage: String?) {
    binding.resendExplanation.run {
      text = resendSuccessMessage
      // The text is always set, but the view is shown only when the message is non-empty and the
      // verifying state is exactly false. A null or empty message, or a null state, hides it.
      isVisible = !resendSuccessMessage.isNullOrEmpty() && viewModel.verifyingState.value == false
    }
    // While the resend explanation is shown, hide the resend button
    if (binding.resendExplanation.isVisible) {
      // Hiding the button is one-way here. When the explanation disappears, the button stays gone
      // until ResendButtonVisibilityHandler shows it again.
      binding.resendButton.isGone = true
    }
  }
}
