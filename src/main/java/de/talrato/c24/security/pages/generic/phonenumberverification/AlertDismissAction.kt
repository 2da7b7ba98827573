/*
 * Handles the neutral (dismiss) button of the verification alert. Like the cancel and retry
 * actions, it asks the view model to launch navigation through the page's navigation delegate.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel

public class AlertDismissAction(
    private val page: BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>
) : Function0<Unit> {
  public override operator fun invoke() {
    page.viewModel.launchNavigation(page.navigationDelegate)
  }
}
