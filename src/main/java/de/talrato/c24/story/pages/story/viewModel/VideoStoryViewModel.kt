/*
 * Runs a video story screen. onCreate reads the story id, attaches player listeners, posts the
 * first tick and collects the story's chapters into _state, which player callbacks also update and
 * the screen reads through state. User callbacks seek between media items with a shared 200 ms
 * debounce, toggle playback, or track an event, navigate back and tear the player down.
 */
package de.talrato.c24.story.pages.story.viewModel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.signup.composables.promocodeBottomSheet.collectInScope
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchCoroutine
import de.talrato.c24.story.pages.story.VideoStoryFragmentArgs
import de.talrato.c24.story.pages.story.screen.StoryScreenCallbacks
import de.talrato.c24.story.pages.story.screenState.VideoStoryState
import de.talrato.c24.story.usecase.VideosStoryUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class VideoStoryViewModel(
    app: Application,
    private val collectAndRefreshVideoStoryUseCase: VideosStoryUseCase,
    private val deepLinkHandler: DeepLinkHandler,
    private val navigationDelegate: AppNavigator,
    val player: ExoPlayer,
    private val calendarProvider: DateProvider,
    runnable: Runnable? = null,
) : BasePageViewModel(app), StoryScreenCallbacks {

    /**
     * Zero-based chapter position; trackingName adds one, so index 0 is reported as Chapter1.
     */
    var chapterIndex: Int = 0

    private val playerListener: PlayerEventListener by lazy { PlayerEventListener(this) }

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val _state: MutableStateFlow<VideoStoryState> =
        MutableStateFlow(VideoStoryState.EMPTY)

    /**
     * A supplied runnable replaces the PlaybackTicker, and whichever is chosen is the one posted
     * in onCreate and removed on teardown.
     */
    private val tickRunnable: Runnable = runnable ?: PlaybackTicker(this)

    /** The writable state and the main-thread handler, for the playback ticker. */
    internal val tickerState: MutableStateFlow<VideoStoryState> get() = _state
    internal val tickerHandler: Handler get() = handler

    var storyId: Int = 0

    override fun onRetry() {
        // Shares lastActionTime with onFinished: with lastActionTime 1000, a call at 1150 fails
        // 1150 > 1200 and is ignored, while one at 1201 seeks and stores 1201.
        val currentTime = calendarProvider.getCurrentDate().timeInMillis
        // ignore repeated taps within 200 ms
        if (currentTime > lastActionTime + 200) {
            player.seekToPreviousMediaItem()
            lastActionTime = currentTime
        }
    }

    override fun onVideoUrl(deepLink: String) {
        player.release()
        player.removeListener(playerListener)
        handler.removeCallbacks(tickRunnable)
        // The label is ctaButton plus the capitalised name, for example
        // ctaButtonVideoStory3Chapter2 for story 3 at index 1.
        tracker.trackMatomoEvent(
            "videoStory$storyId",
            "click",
            "ctaButton${trackingName(false)}"
        )
        // on the application's scope: the pop ends this view model's scope while the link is still being resolved
        launchInApplicationScope {
            popBackStackTo(navigationDelegate)
            deepLinkHandler.handleDeepLink(app, Uri.parse(deepLink), true)
        }
    }

    override fun onMuteChanged(isMuted: Boolean) {
        // Muting is mapped to pausing: playWhenReady is the inverse of isMuted, and the volume is
        // left as it is.
        player.setPlayWhenReady(!isMuted)
    }

    /**
     * For storyId 7 and chapterIndex 0 this gives videoStory7Chapter1, or VideoStory7Chapter1 when
     * lowerCase is false.
     */
    fun trackingName(lowerCase: Boolean = true): String =
        "${if (lowerCase) "videoStory" else "VideoStory"}${storyId}Chapter${chapterIndex + 1}"

    /**
     * Timestamp in milliseconds of the last accepted seek; its start value of 0 lets the first
     * onRetry or onFinished through.
     */
    private var lastActionTime = 0L

    override fun onFinished() {
        val currentTime = calendarProvider.getCurrentDate().timeInMillis
        if (currentTime > lastActionTime + 200) {
            player.seekToNextMediaItem()
            lastActionTime = currentTime
        }
    }

    override fun onBackClicked() {
        tracker.trackMatomoEvent(
            "videoStory$storyId",
            "closed",
            "close${trackingName(false)}"
        )
        // Navigation comes before releasing the player, and removing the handler callbacks last
        // stops any tick still queued.
        popBackStackTo(navigationDelegate)
        player.release()
        player.removeListener(playerListener)
        handler.removeCallbacks(tickRunnable)
    }

    /**
     * The last chapter ended. Teardown order is: track the event, navigate back, release the
     * player, remove the listener, then drop queued ticks so the handler runs no more of them.
     */
    internal fun onStoryFinished() {
        // The category here is the fixed videoStory without the story id, unlike the other events.
        tracker.trackMatomoEvent("videoStory", "closed", "finishVideoStory")
        popBackStackTo(navigationDelegate)
        player.release()
        player.removeListener(playerListener)
        handler.removeCallbacks(tickRunnable)
    }

    override fun onCreate(bundle: Bundle) {
        // Read first, because the tracking screen, the tracking names and the story flow all
        // depend on it.
        storyId = VideoStoryFragmentArgs.fromBundle(bundle).storyId
        setTrackingScreen("videoStory$storyId")

        player.addListener(playerListener)
        player.addAnalyticsListener(
            PlayerStateListener(
                isLoadingCallback = { loading -> _state.update { it.copy(isBuffering = loading) } },
                isErrorCallback = { error -> _state.update { it.copy(isError = error) } }
            )
        )
        // Listeners are attached before playback is requested, so the first loading and error
        // changes reach the state.
        player.setPlayWhenReady(true)

        // Posts the first tick; the ticker reaches the state and handler through tickerState and
        // tickerHandler.
        handler.post(tickRunnable)

        viewModelScope.launchCoroutine {
            // Shows buffering until the first emission, which always clears isBuffering and
            // isInitialLoading.
            _state.update { it.copy(isBuffering = true) }
            collectInScope(
                collectAndRefreshVideoStoryUseCase.getVideosStories(storyId).onEach { videosStory ->
                    _state.update {
                        // A null story and a story with no chapters both end with isError true and
                        // isBuffering false.
                        if (videosStory == null) {
                            it.copy(chapters = emptyList(), isBuffering = false, isError = true, isInitialLoading = false)
                        } else {
                            it.copy(
                                chapters = videosStory.chapters,
                                isBuffering = false,
                                isError = videosStory.chapters.isEmpty(),
                                isInitialLoading = false
                            )
                        }
                    }
                },
                this@VideoStoryViewModel.viewModelScope
            )
        }
    }

    val state: StateFlow<VideoStoryState>
        get() = _state
}
