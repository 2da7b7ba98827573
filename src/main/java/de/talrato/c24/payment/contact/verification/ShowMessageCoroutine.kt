/*
 * Shows a snackbar with the text of the given string resource id. A null id shows nothing.
 */
package de.talrato.c24.payment.contact.verification

import de.talrato.c24.base.navigation.showSnackbar

class ShowMessageCoroutine(private val fragment: ContactMoneySendVerificationFragment) :
  suspend (Int?) -> Unit {
  override suspend fun invoke(value: Int?) {
    value?.let { messageResId ->
      fragment.getString(messageResId).run {
        fragment.showSnackbar(this)
      }
    }
  }
}
