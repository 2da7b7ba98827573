/*
 * Handles the positive (retry) button of the verification alert by asking the view model to launch
 * navigation through the page's navigation delegate.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel

public class AlertRetryAction(
    private val page: BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>
) : Function0<Unit> {
  public override operator fun invoke() {
    page.viewModel.launchNavigation(page.navigationDelegate)
  }
}
