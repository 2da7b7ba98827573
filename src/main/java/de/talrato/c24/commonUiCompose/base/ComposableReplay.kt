package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Runs [content] in [composer] with the given changed flags, as the update scope of a restart group does when
 * a composable is called again outside composition (the explicit-composer form of a composable call).
 */
@Suppress("UNCHECKED_CAST")
fun replayComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** The composable form of a compiled composable lambda (one that takes its composer and changed flags). */
fun composableOf(content: (Composer, Int) -> Unit): @Composable () -> Unit = { content(currentComposer, 0) }
