/*
 * Switches the loading state of the screen. Loading shows the progress bar and hides both the
 * resend button and the resend explanation.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel

public class ProgressVisibilityHandler(
    private val page: BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>,
    private val binding: SecurityVerificationCodeBinding
) : Function1<Boolean, Unit> {
  public override operator fun invoke(loading: Boolean) {
    if (loading) {
      binding.progressBar.isVisible = true
      binding.resendButton.isGone = true
      binding.resendExplanation.isGone = true
    } else {
      // When loading ends, only the progress bar is hidden. The resend button and explanation come
      // back only when their own handlers run again. For example, after a load the button stays
      // gone until ResendButtonVisibilityHandler runs again with true.
      binding.progressBar.isVisible = false
    }
  }
}
