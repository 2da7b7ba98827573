/*
 * Invoked as a function with no arguments, it sends the appReviewDialog, click, buttonCancel event
 * through the tracker held by the activity's view model.
 */
package de.talrato.c24

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

public class AppReviewDialogCancelTracker(val activity: MainActivity) : () -> Unit {
  override fun invoke() {
    activity.viewModel.tracker.trackMatomoEvent("appReviewDialog", "click", "buttonCancel")
  }
}
