/*
 * Captures a video story state, a chapter and the navigation lambdas, and on invoke emits
 * ChapterScreen with them.
 */
package de.talrato.c24.story.pages.story.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.story.data.Chapter
import de.talrato.c24.story.pages.story.screenState.VideoStoryState

internal class StoryScreenWithChapter(
    private val state: VideoStoryState,
    private val chapter: Chapter,
    private val onDeeplink: (String) -> Unit,
    private val onToggle: (Long) -> Unit,
    private val onSkip: () -> Unit,
    private val onNext: () -> Unit,
    private val onPrevious: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Only onDeeplink is wrapped, in ChapterCtaAction; the other lambdas are handed on as
        // given, in constructor order.
        ChapterScreen(state, chapter, ChapterCtaAction(onDeeplink), onToggle, onSkip, onNext, onPrevious)
    }
}
