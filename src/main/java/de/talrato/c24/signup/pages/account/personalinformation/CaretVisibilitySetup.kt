/*
 * Forwards each observed nullable Boolean to the toolbar's caret visibility, passing null through
 * unchanged.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import de.talrato.c24.signup.databinding.PersonalDetailsBinding

class CaretVisibilitySetup(
  private val `$binding`: PersonalDetailsBinding) : (Boolean?) -> Unit {
  override fun invoke(it: Boolean?) {
    `$binding`.customToolbar.setCaretVisible(it)
  }
}
