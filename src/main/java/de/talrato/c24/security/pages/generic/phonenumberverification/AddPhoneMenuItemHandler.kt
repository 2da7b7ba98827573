/*
 * Adds the phone menu item to the toolbar of the verification screen when it is told to show it. A
 * false value does nothing, so nothing is ever removed here.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel

public class AddPhoneMenuItemHandler(
    private val page: BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>,
    private val binding: SecurityVerificationCodeBinding
) : Function1<Boolean, Unit> {
  public override operator fun invoke(visible: Boolean) {
    if (visible) {
      val topAppBar = binding.customToolbar
      // Passes the page's contactEntryPoint along with the custom toolbar, so the page decides
      // what the added item leads to.
      page.addPhoneMenuItem(topAppBar, page.contactEntryPoint)
    }
  }
}
