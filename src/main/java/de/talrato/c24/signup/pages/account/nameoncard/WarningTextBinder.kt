/*
 * Shows the warning card only for non-blank text, hides it otherwise, and sets the text into the
 * warning view as HTML.
 */
package de.talrato.c24.signup.pages.account.nameoncard

import android.view.View
import de.talrato.c24.signup.databinding.SecurityPageBinding

internal class WarningTextBinder(private val binding: SecurityPageBinding) : (String) -> Unit {
  override fun invoke(warningText: String) {
    binding.warningCardView.visibility = if (warningText.isNotBlank()) View.VISIBLE else View.GONE
    binding.cardWarningText.setHtmlText(warningText)
  }
}
