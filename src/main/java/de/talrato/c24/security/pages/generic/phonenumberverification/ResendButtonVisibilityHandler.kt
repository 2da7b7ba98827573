/*
 * Decides whether the resend button is shown by combining the incoming flag with other screen
 * state.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import androidx.core.view.isVisible
import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel

public class ResendButtonVisibilityHandler(
    private val binding: SecurityVerificationCodeBinding,
    private val viewModel: PhoneNumberVerificationViewModel
) : Function1<Boolean, Unit> {
  public override operator fun invoke(visible: Boolean) {
    // All three must hold: the flag is true, the verifying state is exactly false, and the
    // explanation is not visible. For example, true with the explanation showing leaves the button
    // hidden, and a null verifying state also hides it.
    binding.resendButton.isVisible = visible &&
        viewModel.verifyingState.value == false && !binding.resendExplanation.isVisible
  }
}
