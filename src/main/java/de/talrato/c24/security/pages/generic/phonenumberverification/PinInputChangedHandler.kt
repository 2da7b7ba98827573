/*
 * Clears the view model's error message as soon as the code input has text. The parameters follow
 * the usual text-changed callback shape, and only the text is used.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel

public class PinInputChangedHandler(
    private val page: BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>
) : Function4<CharSequence?, Int, Int, Int, Unit> {
  public override operator fun invoke(
    text: CharSequence?,
    start: Int,
    before: Int,
    count: Int,
  ) {
    // Null or empty text leaves the error as it is. So deleting every character does not clear the
    // message, but typing a character does.
    if (!text.isNullOrEmpty()) {
      // Clear error when user types
      page.viewModel.errorMessage.value = null
    }
  }
}
