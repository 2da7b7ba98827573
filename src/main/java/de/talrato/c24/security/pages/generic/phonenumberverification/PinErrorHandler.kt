/*
 * Shows the given message as the error of the code input. The message is passed on unchanged,
 * including null.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding

public class PinErrorHandler(
    private val binding: SecurityVerificationCodeBinding
) : Function1<String?, Unit> {
  public override operator fun invoke(message: String?) {
    binding.verificationCode.setError(message)
  }
}
