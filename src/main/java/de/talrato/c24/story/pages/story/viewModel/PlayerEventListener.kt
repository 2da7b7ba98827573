package de.talrato.c24.story.pages.story.viewModel

import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Copies player callbacks into the view model's state. Every callback not listed below keeps the
 * interface's empty default.
 */
class PlayerEventListener(val viewModel: VideoStoryViewModel) : Player.Listener {

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        // chapterIndex is written before the state update, so it already holds the new index
        // while the update retries.
        viewModel.chapterIndex = newPosition.mediaItemIndex
        // Replaces index, progress and duration; the player is read again on each retry.
        viewModel.tickerState.update {
            val duration = viewModel.player.duration
            val position = viewModel.player.currentPosition
            it.copy(
                currentIndex = newPosition.mediaItemIndex,
                currentChapterProgress = position,
                currentChapterDuration = duration,
            )
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only buffering, ready and ended have an effect; any other state leaves the state as is.
        when (playbackState) {
            Player.STATE_BUFFERING -> viewModel.tickerState.update { it.copy(isBuffering = true) }
            Player.STATE_READY -> viewModel.tickerState.update {
                it.copy(currentChapterDuration = viewModel.player.duration, isBuffering = false)
            }
            Player.STATE_ENDED -> viewModel.onStoryFinished()
        }
    }

    override fun onRenderedFirstFrame() {
        // Hands ShownTracker to a coroutine instead of running it inside this callback.
        viewModel.viewModelScope.launch { ShownTracker(viewModel)() }
    }
}
