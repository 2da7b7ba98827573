package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import de.talrato.c24.commonui.views.CircularProgressTimerView
import de.talrato.c24.commonui.views.TimerData
import de.talrato.c24.commonui.views.TimerFinishedListener

/**
 * The [CircularProgressTimerView] in Compose, bound to [state]. Mode and callback are set before
 * the data is bound (as ProgressTimerViewBinder does); [callback] hears when the timer runs out.
 */
@Composable
fun ProgressTimer(
    state: TimerData,
    modifier: Modifier = Modifier,
    isNotificationMode: Boolean,
    callback: TimerFinishedListener?,
) {
    AndroidView(
        factory = { context -> CircularProgressTimerView(context) },
        modifier = modifier,
        update = { view ->
            view.setIsNotificationMode(isNotificationMode)
            view.callback = callback
            view.bindData(state)
        },
    )
}
