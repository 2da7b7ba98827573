package de.talrato.c24.pages.profile.settings.editemail

import com.google.android.material.textfield.TextInputLayout

/**
 * Focuses the email field and opens the keyboard for it; posted with a delay once the view is set up.
 */
class EmailFocusRunnable(private val fragment: EditEmailFragment, private val emailInput: TextInputLayout) : Runnable {
  override fun run() {
    fragment.keyboardManager.handleFragmentShown(fragment, emailInput.editText)
  }
}
