/*
 * Builds one cached HLS media source per URL, in list order, then sets them as the player's whole
 * queue and starts playback once prepared.
 */
package de.talrato.c24.story.pages.story.composables

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource

internal class HlsPlaylistLoader(
    private val urls: List<String>,
    private val player: ExoPlayer,
    private val cache: CacheDataSource.Factory,
) {
    fun load() {
        val sources = urls.map {
            val factory = HlsMediaSource.Factory(cache)
            val builder = MediaItem.Builder()
            builder.setUri(Uri.parse(it))
            val mediaItem = builder.build()
            return@map factory.createMediaSource(mediaItem)
        }
        // Halting and emptying the player first keeps any earlier item from playing on while the
        // new sources load.
        player.stop()
        player.clearMediaItems()
        player.setMediaSources(sources)
        player.prepare()
        player.setPlayWhenReady(true)
    }
}
