/*
 * Ignores its Unit event and asks the fragment to close the soft keyboard.
 */
package de.talrato.c24.payment.contact.verification

class CloseKeyboardCoroutine(private val fragment: ContactMoneySendVerificationFragment) :
  suspend (Unit) -> Unit {
  override suspend fun invoke(event: Unit) {
    fragment.closeKeyboard()
  }
}
