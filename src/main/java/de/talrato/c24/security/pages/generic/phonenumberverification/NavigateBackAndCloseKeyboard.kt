/*
 * Leaves the verification screen by popping the back stack through the page's navigation delegate
 * and then closes the keyboard.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel

public class NavigateBackAndCloseKeyboard(
    private val page: BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>
) : Function0<Unit> {
  public override operator fun invoke() {
    // A null target is passed to popBackStackTo, and how far it pops for null is decided by that
    // extension.
    page.navigationDelegate.popBackStackTo(null)
    page.closeKeyboard()
  }
}
