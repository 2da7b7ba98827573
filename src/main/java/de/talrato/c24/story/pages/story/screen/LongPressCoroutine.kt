/*
 * Processes one gesture from first down to release. A StoryTimer started on the down sets a
 * BooleanRef through SetFlagAction, and that flag is the only state shared between timer and
 * gesture. The timer is cancelled before the flag is read to choose whether onLongPress runs.
 */
package de.talrato.c24.story.pages.story.screen

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.jvm.internal.Ref

internal class LongPressCoroutine(private val onLongPress: () -> Unit) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        awaitFirstDown()
        val isLongPress = Ref.BooleanRef()
        val timer = StoryTimer(SetFlagAction(isLongPress))
        timer.start()

        // Returns null on cancellation, in which case nothing is consumed and the flag check still
        // follows.
        val change = waitForUpOrCancellation(PointerEventPass.Main)
        change?.consume()

        timer.cancel()

        // Only runs when the pointer was released before the timer set the flag
        if (!isLongPress.element) onLongPress()
    }
}
