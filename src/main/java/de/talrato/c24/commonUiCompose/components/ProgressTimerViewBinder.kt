/*
 * Applies settings to an existing CircularProgressTimerView. The mode and listener are set before
 * bindData, so both are already in place when the timer data is bound.
 */
package de.talrato.c24.commonUiCompose.components

import de.talrato.c24.commonui.views.CircularProgressTimerView
import de.talrato.c24.commonui.views.TimerData
import de.talrato.c24.commonui.views.TimerFinishedListener

private fun progressTimerViewBinder(
  isNotificationMode: Boolean,
  callback: TimerFinishedListener?,
  state: TimerData,
  view: CircularProgressTimerView,
) {
  view.setIsNotificationMode(isNotificationMode)
  view.callback = callback
  view.bindData(state)
}
