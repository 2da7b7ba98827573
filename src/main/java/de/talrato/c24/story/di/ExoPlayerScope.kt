/*
 * Registers one ExoPlayer per owning Koin scope, shared within that scope.
 */
package de.talrato.c24.story.di

import org.koin.dsl.ScopeDSL

val ExoPlayerScope: ScopeDSL.() -> Unit = {
    scoped(definition = ExoPlayerDefinition)
}
