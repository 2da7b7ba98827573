/*
 * Hosts the video story Compose screen. It injects an ExoPlayer and a qualified CacheDataSource
 * factory through Koin, then hands both to StoryScreenContent together with the view model and its
 * state. Back presses are sent to the view model.
 */
package de.talrato.c24.story.pages.story

import androidx.compose.ui.platform.ComposeView
import androidx.media3.exoplayer.ExoPlayer
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.story.pages.story.screen.StoryScreenContent
import de.talrato.c24.story.pages.story.viewModel.VideoStoryViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class VideoStoryFragment : BaseComposeFragment<VideoStoryViewModel>() {

    val exoPlayer: ExoPlayer by inject()

    /**
     * The qualifier selects the cache factory registered under this name.
     */
    val cache: androidx.media3.datasource.cache.CacheDataSource.Factory by inject(
        qualifier = named("named_video_story_player"),
    )

    override val viewModel by viewModel<VideoStoryViewModel>()

    override fun initUI(view: ComposeView) {
        view.setContent {
            StoryScreenContent(viewModel.state, viewModel, exoPlayer, cache)
        }

        addBackPressCallback {
            viewModel.onBackClicked()
        }
    }
}
