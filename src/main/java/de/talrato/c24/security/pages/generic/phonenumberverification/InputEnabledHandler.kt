/*
 * Turns the code input and the resend button on or off together. When both are turned on, it
 * focuses the input and opens the keyboard for it.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel

public class InputEnabledHandler(
    private val page: BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>,
    private val binding: SecurityVerificationCodeBinding
) : Function1<Boolean, Unit> {
  public override operator fun invoke(enabled: Boolean) {
    with(binding) {
      verificationCode.isEnabled = enabled
      // This changes only whether the resend button is enabled. Its visibility is set by the
      // progress and resend visibility handlers.
      resendButton.isEnabled = enabled

      // Request focus and show the keyboard when the input becomes enabled
      if (enabled) {
        verificationCode.focusInput()
        // The keyboard is opened for the inner input view of the code field, not for the activity
        // as a whole.
        page.keyboardManager.showKeyboard(page, verificationCode.input)
      }
    }
  }
}
