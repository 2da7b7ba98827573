/*
 * Koin definition that builds a plain ExoPlayer from the Android context held by the Koin scope it
 * is resolved in.
 */
package de.talrato.c24.story.di

import androidx.media3.exoplayer.ExoPlayer
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExoPlayerDefinition : (Scope, ParametersHolder) -> ExoPlayer {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExoPlayer {
        return ExoPlayer.Builder(scope.androidContext())
            .build()
    }
}
