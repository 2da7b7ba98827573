/*
 * Holds a chapter text and a modifier, so that invoking the instance inside a composition emits
 * ChapterCaption with both.
 */
package de.talrato.c24.story.pages.story.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.story.data.ChapterText

internal class ChapterTextComposable(private val text: ChapterText, private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        ChapterCaption(text, modifier)
    }
}
