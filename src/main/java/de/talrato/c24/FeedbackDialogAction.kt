/*
 * Handles the email-feedback choice of the app review dialog. It first sends a click tracking
 * event. If the InAppFeedback feature is visible, it opens an email draft with the configured
 * recipient and subject. Otherwise it opens the feedback screen, but only when a second feature
 * check returns false.
 */
package de.talrato.c24

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.sendTrackingEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class FeedbackDialogAction(val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val mainViewModel = activity.viewModel
        val navigationHelper = activity.navigationHelper
        sendTrackingEvent(mainViewModel.tracker, "appReviewDialog", "click", "buttonEmailFeedback")

        val emailFeedback = FeatureEnum.InAppFeedback

        // The first lookup resolves AppConfigRepository through the view model's Koin component,
        // the second through Koin's GlobalContext. The email body is passed as an empty string.
        if (mainViewModel.get<AppConfigRepository>().isFeatureVisible(emailFeedback)) {
            navigationHelper.openEmailIntent(
                mainViewModel.context.getString(R.string.review_dialog_feedback_mail_to),
                mainViewModel.context.getString(R.string.review_dialog_feedback_mail_subject),
                ""
            )
        } else if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                navigationHelper,
                emailFeedback,
                true,
                false,
                false,
                false
            )
        ) {
            navigationHelper.navigateToFeedback()
        }
    }
}
