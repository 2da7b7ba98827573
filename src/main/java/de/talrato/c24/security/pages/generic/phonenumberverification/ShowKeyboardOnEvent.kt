/*
 * Opens the keyboard whenever the event fires. The event is a plain Unit rather than a consumable
 * value, so every emission opens it again.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel

public class ShowKeyboardOnEvent(
    private val page: BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>
) : Function1<Unit, Unit> {
  public override operator fun invoke(it: Unit) {
    // Passes the hosting activity rather than a particular input view, unlike InputEnabledHandler,
    // which targets the code input.
    page.keyboardManager.showKeyboard(page, page.requireActivity())
  }
}
