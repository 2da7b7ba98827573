/*
 * Forwards each change of the entered code to the view model's openCodeEntry, together with the
 * page's navigation delegate.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel

public class PinChangedListener(
    private val page: BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>
) : Function1<CharSequence, Unit> {
  public override operator fun invoke(it: CharSequence) {
    page.viewModel.openCodeEntry(page.navigationDelegate, it)
  }
}
