/*
 * Holds the whole video story screen as one immutable value, which the view model replaces through
 * copy as player events and story data arrive.
 */
package de.talrato.c24.story.pages.story.screenState

import de.talrato.c24.story.data.Chapter

data class VideoStoryState(
    val chapters: List<Chapter>,
    val currentIndex: Int,
    val currentChapterProgress: Long,
    val currentChapterDuration: Long,
    val isBuffering: Boolean,
    val isError: Boolean,
    val isInitialLoading: Boolean,
) {
    companion object {
        /**
         * This is the starting value, with no chapters and isInitialLoading true until the story
         * flow first emits.
         */
        val EMPTY = VideoStoryState(
            chapters = emptyList(),
            currentIndex = 0,
            currentChapterProgress = 0L,
            currentChapterDuration = 0L,
            isBuffering = false,
            isError = false,
            isInitialLoading = true,
        )
    }
}
