/*
 * Hands the timer state, modifier, enabled flag and optional finish listener unchanged to
 * NavigationUtils2.progressTimer. The listener may be null.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonui.views.TimerData
import de.talrato.c24.commonui.views.TimerFinishedListener
import de.talrato.c24.base.navigation.NavigationUtils2

@Composable
fun ProgressTimerComposable(
  state: TimerData,
  modifier: Modifier = Modifier,
  enabled: Boolean,
  callback: TimerFinishedListener?,
) {
  NavigationUtils2.progressTimer(state, modifier, enabled, callback)
}
