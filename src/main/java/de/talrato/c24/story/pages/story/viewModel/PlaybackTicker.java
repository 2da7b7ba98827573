/*
 * Runnable that copies the player's current position into the view model's state flow, then
 * reposts itself on the view model's handler. Once posted, it keeps running every 40 ms until it
 * is removed from that handler.
 */
package de.talrato.c24.story.pages.story.viewModel;

import android.os.Handler;

import de.talrato.c24.story.pages.story.screenState.VideoStoryState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlaybackTicker implements Runnable {

    public final VideoStoryViewModel viewModel;

    public PlaybackTicker(VideoStoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Publishes the current playback position and reschedules itself every 40 ms.
    @Override
    public final void run() {
        VideoStoryViewModel viewModel;
        Object value;
        VideoStoryViewModel videoStoryViewModel = this.viewModel;
        // If another writer, such as PlayerEventListener, changes the state between the read and
        // compareAndSet, the loop rereads and retries. Mask 123 (binary 1111011) replaces only the
        // third field, e.g. storing a position of 12345 ms.
        do {
            viewModel = videoStoryViewModel;
            value = viewModel.state.getValue();
        } while (!((MutableStateFlow) viewModel.state).compareAndSet(value, VideoStoryState.copy$default((VideoStoryState) value, null, 0, videoStoryViewModel.player.getCurrentPosition(), 0L, false, false, 123)));
        ((Handler) videoStoryViewModel.handler.getValue()).postDelayed(this, 40L);
    }
}
