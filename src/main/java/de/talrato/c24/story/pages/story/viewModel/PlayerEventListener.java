/*
 * Media3 Player.Listener that mirrors player events into the view model's shared state flow.
 * Position jumps record the new item index, position and duration. Buffering sets the fifth state
 * field true, and ready sets it false and refreshes the duration. The end of playback tracks an
 * event, navigates back and tears the player down. The first rendered frame launches ShownTracker
 * in the view model's scope. Each state write is a read-copy-compareAndSet loop, so updates racing
 * with other writers such as PlaybackTicker are retried rather than lost. Every other callback is
 * empty.
 */
package de.talrato.c24.story.pages.story.viewModel;

import android.os.Handler;

import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;
import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;
import de.talrato.c24.story.pages.story.screenState.VideoStoryState;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerEventListener implements Player.Listener {

    public final VideoStoryViewModel viewModel;

    public PlayerEventListener(VideoStoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onIsLoadingChanged(boolean value) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata value) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands value) {
    }

    /**
     * Media3 calls this on seeks, automatic moves to the next item and other position jumps;
     * reason is never read, so every kind is handled alike.
     */
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo previous, Player.PositionInfo current, int reason) {
        // chapterIndex is written before the state loop, so it already holds current.mediaItemIndex while the
        // loop retries.
        this.viewModel.chapterIndex = current.mediaItemIndex;
        MutableStateFlow stateFlow = this.viewModel.state;
        VideoStoryViewModel workflow = this.viewModel;
        Object value;
        VideoStoryState videoStoryState;
        // Retries until compareAndSet accepts the copy, re-reading the player each time. Mask 113 (binary
        // 1110001) replaces the second, third and fourth fields and keeps the others.
        do {
            value = stateFlow.getValue();
            videoStoryState = (VideoStoryState) value;
            Player player = workflow.player;
            long duration = player.getDuration();
            long position = player.getCurrentPosition();
            // Field two gets the new media item index, e.g. a jump from item 0 to item 1 stores 1,
            // together with that item's position and duration.
            videoStoryState = VideoStoryState.copy$default(videoStoryState, null, current.mediaItemIndex, position, duration, false, false, 113);
        } while (!stateFlow.compareAndSet(value, videoStoryState));
    }

    @Override
    public final void onTracksChanged(Tracks value) {
    }

    @Override
    public final void onDeviceVolumeChanged(int value, boolean flag) {
    }

    @Override
    public final void onIsPlayingChanged(boolean value) {
    }

    @Override
    public final void onRepeatModeChanged(int value) {
    }

    /**
     * Values follow the Media3 Player states: 2 is buffering, 3 is ready and 4 is ended; 1 (idle)
     * and any other value change nothing.
     */
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        Object value;
        if (playbackState != 2) {
            if (playbackState != 3) {
                // Teardown order is: track the event, navigate back, release the player, remove
                // the listener, then drop queued tickRunnable posts so the handler runs no
                // more of them.
                if (playbackState == 4) {
                    // Category, action and name are fixed strings, so every story that plays to
                    // its end reports the same event.
                    FormatUtilsKt.trackMatomoEvent(this.viewModel.getTracker(), "videoStory", "closed", "finishVideoStory");
                    NavigationUtils2.popBackStackTo(this.viewModel.navigationDelegate, null, false, null, null, 15);
                    ExoPlayer exoPlayer = this.viewModel.player;
                    exoPlayer.release();
                    exoPlayer.removeListener((Player.Listener) this.viewModel.playerListener.getValue());
                    ((Handler) this.viewModel.handler.getValue()).removeCallbacks(this.viewModel.tickRunnable);
                    return;
                }
                // Idle and unrecognised states leave the state flow and the player as they are.
                return;
            }
            MutableStateFlow stateFlow = this.viewModel.state;
            VideoStoryViewModel videoStoryViewModel = this.viewModel;
            VideoStoryState videoStoryState;
            // Mask 103 (binary 1100111) replaces only the fourth field (from getDuration()) and the fifth
            // field (false). The third field is left as it is.
            do {
                value = stateFlow.getValue();
                videoStoryState = (VideoStoryState) value;
                long duration = videoStoryViewModel.player.getDuration();
                videoStoryState = VideoStoryState.copy$default(videoStoryState, null, 0, 0L, duration, false, false, 103);
            } while (!stateFlow.compareAndSet(value, videoStoryState));
            return;
        }
        MutableStateFlow stateFlow = this.viewModel.state;
        VideoStoryState videoStoryState2;
        // Buffering case: mask 111 (binary 1101111) replaces only the fifth field, setting it
        // true; the ready branch above sets it back to false.
        do {
            Object value2 = stateFlow.getValue();
            videoStoryState2 = VideoStoryState.copy$default((VideoStoryState) value2, null, 0, 0L, 0L, true, false, 111);
            value = value2;
        } while (!stateFlow.compareAndSet(value, videoStoryState2));
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters value) {
    }

    @Override
    public final void onRenderedFirstFrame() {
        // Starts a new ShownTracker in the view model's scope each time the player reports a
        // rendered first frame, handing it the view model.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new ShownTracker(this.viewModel, null), 3);
    }

    @Override
    public final void onMediaItemTransition(MediaItem value, int index) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize value) {
    }

    @Override
    public final void onSurfaceSizeChanged(int first, int second) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean value) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean value) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean flag, int value) {
    }

    @Override
    public final void onAudioSessionIdChanged(int value) {
    }

    /**
     * Errors, like the other empty callbacks, write nothing to the state flow; only
     * discontinuities, playback-state changes and first frames act.
     */
    @Override
    public final void onPlayerError(PlaybackException value) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException value) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters value) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onCues(androidx.media3.common.text.CueGroup value) {
    }

    @Override
    public final void onMetadata(Metadata value) {
    }
}
