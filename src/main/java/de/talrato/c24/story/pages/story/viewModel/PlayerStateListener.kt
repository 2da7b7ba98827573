/*
 * Forwards ExoPlayer analytics events to two callbacks, one for loading and one for errors, so the
 * view model can mirror them in its state. Loading changes pass straight through. Codec and load
 * failures report an error. Player error changes report whether an error is now present.
 */
package de.talrato.c24.story.pages.story.viewModel

import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import java.io.IOException

class PlayerStateListener(
    private val isLoadingCallback: (Boolean) -> Unit,
    private val isErrorCallback: (Boolean) -> Unit,
) : AnalyticsListener {
    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {
        isLoadingCallback(isLoading)
    }

    /**
     * This and onLoadError only ever set the error flag. Only onPlayerErrorChanged can clear it again.
     */
    override fun onVideoCodecError(eventTime: AnalyticsListener.EventTime, error: Exception) {
        isErrorCallback(true)
    }

    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        isErrorCallback(true)
    }

    override fun onPlayerErrorChanged(
        eventTime: AnalyticsListener.EventTime,
        error: PlaybackException?
    ) {
        // Passes false once the player's error becomes null.
        isErrorCallback(error != null)
    }
}
