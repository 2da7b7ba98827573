/*
 * Passes the given visibility flag straight to the caret of the custom toolbar.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding

public class CaretVisibilityHandler(
    private val binding: SecurityVerificationCodeBinding
) : Function1<Boolean, Unit> {
  public override operator fun invoke(visible: Boolean) {
    binding.customToolbar.setCaretVisible(visible)
  }
}
