/*
 * Opens the contact bottom sheet for the SMS help article when the help link is clicked. The
 * clicked view is ignored.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import android.view.View
import de.talrato.c24.base.navigation.showContactBottomSheet
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel

public class OnHelpLinkClick(
    private val page: BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>
) : Function1<View, Unit> {
  override operator fun invoke(it: View) {
    val registered = page.viewModel
    // The article id is read from the view model at click time, so it picks up any change made
    // after the listener was attached.
    registered.helpCenterNavigationHelper.showContactBottomSheet(registered.zendeskData.smsHelpInfoArticleId)
  }
}
