package de.talrato.c24.story.pages.story.viewModel;

import android.os.Handler;

import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.J1;
import androidx.media3.common.L1;
import androidx.media3.common.P1;
import androidx.media3.common.S0;
import androidx.media3.common.Z0;
import androidx.media3.common.c1;
import androidx.media3.common.j1;
import androidx.media3.common.k1;
import androidx.media3.common.m1;
import androidx.media3.common.o1;
import androidx.media3.common.p1;
import androidx.media3.common.q1;
import androidx.media3.exoplayer.ExoPlayer;

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;
import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;
import de.talrato.c24.story.pages.story.screenState.VideoStoryState;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Copies player callbacks into the view model's state. Every callback not listed below is an empty
 * no-op.
 */
public final class PlayerEventListener implements m1.d {

    public final VideoStoryViewModel viewModel;

    public PlayerEventListener(VideoStoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void C(boolean value) {
    }

    @Override
    public final void D(int value) {
    }

    @Override
    public final void E(Z0 value) {
    }

    @Override
    public final void H(o1 value) {
    }

    @Override
    public final void J(int reason, q1 previous, q1 current) {
        // chapterIndex is written before the state loop, so it already holds current.b while the
        // loop retries.
        this.viewModel.chapterIndex = current.b;
        MutableStateFlow stateFlow = this.viewModel.state;
        VideoStoryViewModel workflow = this.viewModel;
        Object value;
        VideoStoryState videoStoryState;
        // Retries until c accepts the copy, re-reading the player each time. Mask 113 (binary
        // 1110001) replaces the second, third and fourth fields and keeps the others.
        do {
            value = stateFlow.getValue();
            videoStoryState = (VideoStoryState) value;
            m1 player = workflow.player;
            long duration = player.b();
            long position = player.G();
            videoStoryState = VideoStoryState.copy$default(videoStoryState, null, current.b, position, duration, false, false, 113);
        } while (!stateFlow.c(value, videoStoryState));
    }

    @Override
    public final void M(L1 value) {
    }

    @Override
    public final void N(int value, boolean flag) {
    }

    @Override
    public final void Q(boolean value) {
    }

    @Override
    public final void R(int value) {
    }

    @Override
    public final void T(int playbackState) {
        Object value;
        // Only states 2, 3 and 4 have an effect; any other value returns without touching state.
        if (playbackState != 2) {
            if (playbackState != 3) {
                // Teardown order is: track the event, navigate back, release the player, call O
                // with the listener, then drop queued tickRunnable posts so the handler runs no
                // more of them.
                if (playbackState == 4) {
                    FormatUtilsKt.trackMatomoEvent(this.viewModel.getTracker(), "videoStory", "closed", "finishVideoStory");
                    NavigationUtils2.popBackStackTo(this.viewModel.navigationDelegate, null, false, null, null, 15);
                    ExoPlayer exoPlayer = this.viewModel.player;
                    exoPlayer.release();
                    exoPlayer.O((m1.d) this.viewModel.playerListener.getValue());
                    ((Handler) this.viewModel.handler.getValue()).removeCallbacks(this.viewModel.tickRunnable);
                    return;
                }
                return;
            }
            MutableStateFlow stateFlow = this.viewModel.state;
            VideoStoryViewModel videoStoryViewModel = this.viewModel;
            VideoStoryState videoStoryState;
            // Mask 103 (binary 1100111) replaces only the fourth field (from b()) and the fifth
            // field (false). The third field is left as it is.
            do {
                value = stateFlow.getValue();
                videoStoryState = (VideoStoryState) value;
                long duration = videoStoryViewModel.player.b();
                videoStoryState = VideoStoryState.copy$default(videoStoryState, null, 0, 0L, duration, false, false, 103);
            } while (!stateFlow.c(value, videoStoryState));
            return;
        }
        MutableStateFlow stateFlow = this.viewModel.state;
        VideoStoryState videoStoryState2;
        // Mask 111 (binary 1101111) replaces only the fifth field, setting it to true.
        do {
            Object value2 = stateFlow.getValue();
            videoStoryState2 = VideoStoryState.copy$default((VideoStoryState) value2, null, 0, 0L, 0L, true, false, 111);
            value = value2;
        } while (!stateFlow.c(value, videoStoryState2));
    }

    @Override
    public final void W(J1 value) {
    }

    @Override
    public final void X() {
        // Hands ShownTracker to a coroutine instead of running it inside this callback.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new ShownTracker(this.viewModel, null), 3);
    }

    @Override
    public final void Y(S0 value, int index) {
    }

    @Override
    public final void a(P1 value) {
    }

    @Override
    public final void a0(int first, int second) {
    }

    @Override
    public final void d(boolean value) {
    }

    @Override
    public final void d0(p1 value) {
    }

    @Override
    public final void e0(boolean value) {
    }

    @Override
    public final void g0(int value, boolean flag) {
    }

    @Override
    public final void j0(int value) {
    }

    @Override
    public final void k0(j1 value) {
    }

    @Override
    public final void m(j1 value) {
    }

    @Override
    public final void s(k1 value) {
    }

    @Override
    public final void t(List list) {
    }

    @Override
    public final void w(androidx.media3.common.text.h value) {
    }

    @Override
    public final void x(c1 value) {
    }
}
