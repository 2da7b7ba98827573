package de.talrato.c24.story.pages.story.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import de.talrato.c24.story.data.ChapterButton

/**
 * The label of a chapter button; its colour comes from the button's content colour.
 */
@Composable
internal fun ChapterButtonContent(button: ChapterButton) {
    Text(text = button.text)
}
