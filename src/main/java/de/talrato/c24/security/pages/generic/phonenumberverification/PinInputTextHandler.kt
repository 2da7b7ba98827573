/*
 * Writes a code supplied by the view model into the code input.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding

public class PinInputTextHandler(
    private val binding: SecurityVerificationCodeBinding
) : Function1<String, Unit> {
  public override operator fun invoke(pin: String) {
    binding.verificationCode.setText(pin)
  }
}
