/*
 * Handles the cancel button of the verification alert. It does the same as the retry and dismiss
 * actions: it hands the page's navigation delegate to the view model's launchNavigation.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel

public class AlertCancelAction(
    private val page: BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>
) : Function0<Unit> {
  public override operator fun invoke() {
    page.viewModel.launchNavigation(page.navigationDelegate)
  }
}
