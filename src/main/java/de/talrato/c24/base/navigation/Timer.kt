package de.talrato.c24.base.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import de.talrato.c24.commonui.views.CircularProgressTimerView
import de.talrato.c24.commonui.views.TimerData

/**
 * The circular countdown of [timerData] in compose: hosts the [CircularProgressTimerView] that the
 * view screens use. [isNotificationMode] selects its white colours.
 */
@Composable
fun Timer(
    timerData: TimerData,
    modifier: Modifier = Modifier,
    isNotificationMode: Boolean = false,
) {
    AndroidView(
        factory = { context -> CircularProgressTimerView(context) },
        modifier = modifier,
        update = { view ->
            view.setIsNotificationMode(isNotificationMode)
            view.bindData(timerData)
        },
    )
}
