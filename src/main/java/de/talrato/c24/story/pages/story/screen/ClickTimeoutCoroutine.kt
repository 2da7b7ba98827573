/*
 * Handles one pointer gesture. After the first down it starts a StoryTimer whose action sets a
 * shared BooleanRef. It then waits for the pointer to go up and stops the timer. The flag alone
 * decides whether onLongPress is called.
 */
package de.talrato.c24.story.pages.story.screen

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.jvm.internal.Ref

internal class ClickTimeoutCoroutine(private val onLongPress: () -> Unit) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        awaitFirstDown()
        val isLongPress = Ref.BooleanRef()
        val timer = StoryTimer(SetFlagAction(isLongPress))
        timer.start()

        // A null result means the gesture was cancelled; nothing is consumed then, but the flag
        // check below still runs.
        val change = waitForUpOrCancellation(PointerEventPass.Main)
        change?.consume()

        timer.cancel()

        // Only runs when the pointer was released before the timer set the flag
        if (!isLongPress.element) onLongPress()
    }
}
