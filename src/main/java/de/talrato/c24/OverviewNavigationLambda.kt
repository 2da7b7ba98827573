/*
 * Handles a one-shot event by navigating the activity to the overview on first delivery. The
 * consumed flag makes repeated deliveries of the same value no-ops.
 */
package de.talrato.c24

import de.talrato.c24.base.lifecycle.ConsumableValue

class OverviewNavigationLambda(
  val activity: MainActivity,
) : (ConsumableValue<Unit>) -> Unit {
  override fun invoke(it: ConsumableValue<Unit>) {
    if (!it.consumed) {
      it.consumed = true
      @Suppress("UNUSED_VARIABLE")
      val unusedVar: Unit = it.value
      activity.navigationHelper.navigateToOverview()
    }
  }
}
