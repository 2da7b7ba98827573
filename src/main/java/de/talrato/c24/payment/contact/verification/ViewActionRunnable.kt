/*
 * Moves focus to the secret input that matches the mode, then opens the soft keyboard.
 */
package de.talrato.c24.payment.contact.verification

import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.payment.databinding.PinSecurityBinding

class ViewActionRunnable(private val binding: PinSecurityBinding, private val fragment: ContactMoneySendVerificationFragment, private val mode: Int) : Runnable {
  override fun run() {
    // Mode 0 focuses the PIN input. Any other value, such as 1, focuses the password field.
    when (mode) {
      0 -> binding.pinCodeInput.focusInput()
      else -> binding.securityPassword.requestFocus()
    }
    // The keyboard is shown after focus is set, so typing goes to the field just focused.
    KeyboardUtils.toggleSoftInput(fragment.requireActivity(), true)
  }
}
