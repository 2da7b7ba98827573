package de.talrato.c24.story.pages.story.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import de.talrato.c24.commonUiCompose.components.buttons.parseHexColor
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.story.data.ChapterButton
import de.talrato.c24.story.pages.story.composables.AnimatedVisibilityContent
import de.talrato.c24.story.pages.story.composables.HlsPlaylistLoader
import de.talrato.c24.story.pages.story.composables.PlayerViewContent
import de.talrato.c24.story.pages.story.screenState.VideoStoryState

/**
 * The story body: the video of all chapters as one playlist, the loading animation while the
 * story loads or buffers, and the current chapter's texts, call to action and tap zones on top.
 */
@Composable
internal fun StoryContentBox(
    state: VideoStoryState,
    player: ExoPlayer,
    cache: CacheDataSource.Factory,
    listener: StoryScreenCallbacks,
) {
    val context = LocalContext.current
    // One view per player, without the default controls, so only the story's own zones react.
    val playerView = remember(player) {
        PlayerView(context).apply {
            this.player = player
            useController = false
        }
    }
    // The playlist is rebuilt only when the chapters change, not on every progress tick.
    LaunchedEffect(state.chapters) {
        if (state.chapters.isNotEmpty()) {
            HlsPlaylistLoader(state.chapters.map { it.urlAndroid }, player, cache).load()
        }
    }
    val chapter = state.chapters.getOrNull(state.currentIndex)
    val background = chapter?.backgroundColor?.let { parseHexColor(it) } ?: Color.Black

    Box(modifier = Modifier.fillMaxSize().background(background)) {
        PlayerViewContent(playerView)()

        if (chapter != null) {
            ChapterScreen(
                state = state,
                currentChapter = chapter,
                onChapterSelected = ChapterCtaAction(DeeplinkNavigator(listener)),
                onDeeplink = PlaybackToggleAction(player, BooleanViewModelCallback(listener)),
                onClose = BackClickAction(listener),
                onPreviousChapter = InvokeCallback(listener::onRetry),
                onNextChapter = InvokeCallback(listener::onFinished),
            )
        } else if (state.isError) {
            ErrorScreen(
                errorType = ErrorStateDefault,
                withIcon = true,
                modifier = Modifier.align(Alignment.Center),
                retryCallback = BackClickAction(listener),
            )
        }

        AnimatedVisibility(
            visible = state.isInitialLoading || state.isBuffering,
            modifier = Modifier.align(Alignment.Center),
            content = AnimatedVisibilityContent,
        )
    }
}

/**
 * Hands the deeplink of the tapped call to action on.
 */
internal class ChapterCtaAction(private val onDeeplink: (String) -> Unit) : (ChapterButton) -> Unit {
    override fun invoke(button: ChapterButton) {
        onDeeplink(button.deeplink)
    }
}

/**
 * A long press pauses a playing story and resumes a paused one.
 */
internal class PlaybackToggleAction(
    private val player: ExoPlayer,
    private val onMuteChanged: (Boolean) -> Unit,
) : (Long) -> Unit {
    override fun invoke(position: Long) {
        onMuteChanged(player.playWhenReady)
    }
}
