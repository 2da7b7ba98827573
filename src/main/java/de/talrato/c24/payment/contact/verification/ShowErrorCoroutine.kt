package de.talrato.c24.payment.contact.verification

import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.payment.contact.verification.viewmodel.ContactVerificationViewModel
import de.talrato.c24.payment.databinding.PinSecurityBinding

/**
 * Shows the error on the pin input or on the password layout, depending on the secret type.
 */
class ShowErrorCoroutine(
  private val binding: PinSecurityBinding,
  private val viewModel: ContactVerificationViewModel,
) : suspend (String?) -> Unit {
  override suspend fun invoke(text: String?) {
    // Any secret type other than PIN sends the error to the password layout.
    val isPinMode = viewModel.secretTypeFlow.value == SecretType.PIN
    if (isPinMode) {
      binding.pinCodeInput.setError(text)
      // A non-empty error clears the entered PIN; a null or empty text keeps the digits.
      if (!text.isNullOrEmpty()) binding.pinCodeInput.setText(null)
    } else {
      binding.securityPasswordLayout.error = text
    }
  }
}
