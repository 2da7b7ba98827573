package de.talrato.c24.story.pages.story.viewModel

import kotlinx.coroutines.flow.update

/**
 * Keeps reposting itself on the view model's handler and never stops on its own; it runs until its
 * posts are removed from that handler.
 */
class PlaybackTicker(private val viewModel: VideoStoryViewModel) : Runnable {

    // Publishes the current playback position and reschedules itself every 40 ms.
    override fun run() {
        viewModel.tickerState.update { it.copy(currentChapterProgress = viewModel.player.currentPosition) }
        viewModel.tickerHandler.postDelayed(this, 40L)
    }
}
