/*
 * Shows a one-shot review alert dialog: the event is marked consumed, then the child nav host
 * fragment gets the dialog data, a RefreshValueAction and two view-model decline callbacks.
 */
package de.talrato.c24

import de.talrato.c24.account.pages.savingsRules.selection.screen.findChildNavHostFragment
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.util.ReviewDialogData

class ShowSavingsRulesAlertDialog(private val activity: MainActivity) :
  Function1<ConsumableValue<ReviewDialogData>, Unit> {
  override fun invoke(event: ConsumableValue<ReviewDialogData>) {
    if (event.consumed) return
    event.consumed = true
    val action = event.value
    // Unless this lookup returns a BasePageFragment, the as? cast yields null and the already
    // consumed event shows nothing.
    val hostFragment = activity.supportFragmentManager.findChildNavHostFragment()
    (hostFragment as? BasePageFragment<*, *>)?.showAlertDialog(
      action.dialogData,
      RefreshValueAction(activity, action),
      { activity.viewModel.declineAndUncheckForReview() },
      { activity.viewModel.declineForReview() },
      isReviewDialog = true,
    )
  }
}
