/*
 * Click handler for password entry. It reads the password field's current text as a string and
 * passes it to the view model's confirmWithPassword.
 */
package de.talrato.c24.payment.contact.verification

import android.view.View
import de.talrato.c24.payment.databinding.PinSecurityBinding

class SubmitCodeClickLambda(
  private val fragment: ContactMoneySendVerificationFragment,
  private val binding: PinSecurityBinding,
) : (View) -> Unit {
  override fun invoke(view: View) {
    fragment.viewModel.confirmWithPassword(
      binding.securityPassword.text.toString(),
    )
  }
}
