package de.talrato.c24.story.pages.story.screen

import androidx.compose.foundation.gestures.g2
import androidx.compose.ui.input.pointer.c
import androidx.compose.ui.input.pointer.n
import kotlin.jvm.internal.Ref

/**
 * Each call builds its own flag and timer, so separate presses never share state.
 */
internal class LongPressCoroutine(private val onLongPress: () -> Unit) {
    suspend operator fun invoke(pointerEvent: c) {
        g2.c(pointerEvent)
        val isLongPress = Ref.BooleanRef()
        val timer = StoryTimer(SetFlagTrueLambda(isLongPress))
        timer.start()

        val change = g2.e(pointerEvent, n.Main)
        change?.a()

        // This cancel runs whether or not a change came back from the wait.
        timer.cancel()

        // Only runs when the pointer was released before the timer set the flag
        if (!isLongPress.element) onLongPress()
    }
}
