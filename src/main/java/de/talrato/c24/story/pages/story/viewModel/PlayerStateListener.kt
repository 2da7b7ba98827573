package de.talrato.c24.story.pages.story.viewModel

import androidx.media3.common.j1
import androidx.media3.exoplayer.analytics.b
import androidx.media3.exoplayer.analytics.c
import androidx.media3.exoplayer.source.A
import androidx.media3.exoplayer.source.u
import java.io.IOException

class PlayerStateListener(
    private val isLoadingCallback: (Boolean) -> Unit,
    private val isErrorCallback: (Boolean) -> Unit,
) : b {
    override fun h(eventTime: c, isLoading: Boolean) {
        isLoadingCallback(isLoading)
    }

    /**
     * This and i only ever set the error flag. Only k can clear it again.
     */
    override fun b(eventTime: c, error: Exception) {
        isErrorCallback(true)
    }

    override fun i(
        eventTime: c,
        loadEventInfo: u,
        mediaLoadData: A,
        error: IOException
    ) {
        isErrorCallback(true)
    }

    /**
     * A null error clears the error flag. A non-null error sets it.
     */
    override fun k(
        eventTime: c,
        error: j1?
    ) {
        isErrorCallback(error != null)
    }
}
