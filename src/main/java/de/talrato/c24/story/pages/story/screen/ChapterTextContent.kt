/*
 * Stores a chapter text and a modifier; invoking it within a composition emits ChapterBody with
 * both.
 */
package de.talrato.c24.story.pages.story.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.story.data.ChapterText

internal class ChapterTextContent(private val text: ChapterText, private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        ChapterBody(text, modifier)
    }
}
