package de.talrato.c24.story.pages.story.screen

import androidx.compose.foundation.gestures.g2
import androidx.compose.ui.input.pointer.c
import androidx.compose.ui.input.pointer.n
import kotlin.jvm.internal.Ref

/**
 * Same steps as LongPressCoroutine, but the timer runs SetFlagAction, which only sets the flag.
 */
internal class ClickTimeoutCoroutine(private val onLongPress: () -> Unit) {
    suspend operator fun invoke(pointerEvent: c) {
        g2.c(pointerEvent)
        val isLongPress = Ref.BooleanRef()
        val timer = StoryTimer(SetFlagAction(isLongPress))
        timer.start()

        // A null result skips the next call but still reaches the cancel.
        val change = g2.e(pointerEvent, n.Main)
        change?.a()

        timer.cancel()

        // Only runs when the pointer was released before the timer set the flag
        if (!isLongPress.element) onLongPress()
    }
}
