package de.talrato.c24.story.pages.story.composables

import android.net.Uri
import androidx.media3.common.E0
import androidx.media3.datasource.cache.i
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.drm.A
import androidx.media3.exoplayer.drm.s
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.hls.playlist.v

internal class HlsPlaylistLoader(
    private val urls: List<String>,
    private val player: ExoPlayer,
    private val cache: i,
) {
    /**
     * Builds one HLS source per URL in list order, then hands the whole list to the player.
     */
    fun load() {
        // All sources are built before the player is touched, so a failing checkNotNull leaves
        // current playback as it was. An empty urls list still reaches the player.
        val sources = urls.map {
            val factory = HlsMediaSource.Factory(cache)
            val builder = E0()
            builder.b = Uri.parse(it)
            val mediaItem = builder.a()
            val localConfiguration = checkNotNull(mediaItem.b)
            var playlistParserFactory: v = factory.c
            val streamKeys = localConfiguration.e
            // The parser factory is wrapped only when stream keys are present.
            if (!streamKeys.isEmpty()) {
                playlistParserFactory = androidx.media3.exoplayer.hls.playlist.f(playlistParserFactory, streamKeys)
            }
            val drmSessionManagerProvider = checkNotNull(factory.f)
            val drmConfiguration = localConfiguration.c
            // The provider caches the session manager of the last seen DRM configuration
            val drmSessionManager: A = if (drmConfiguration == null) {
                A.a
            } else {
                // The comparison and the update of the cached fields share one lock, so concurrent
                // loads cannot interleave them.
                synchronized(drmSessionManagerProvider.a) {
                    if (drmConfiguration != drmSessionManagerProvider.b) {
                        drmSessionManagerProvider.b = drmConfiguration
                        drmSessionManagerProvider.c = s.a(drmConfiguration)
                    }
                    checkNotNull(drmSessionManagerProvider.c)
                }
            }
            checkNotNull(factory.d)
            return@map HlsMediaSource(
                mediaItem,
                factory.a,
                factory.b,
                factory.e_3,
                null,
                drmSessionManager,
                factory.g,
                androidx.media3.exoplayer.hls.playlist.e(
                    factory.a,
                    factory.g,
                    playlistParserFactory
                ),
                factory.j,
                factory.h,
                factory.i,
                false,
                0L,
                null,
            )
        }
        player.stop()
        player.I()
        player.v(sources)
        player.f()
        player.M(true)
    }
}
