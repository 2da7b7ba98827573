/*
 * Attaches the view model and the ExoPlayer definitions to the VideoStoryFragment scope.
 */
package de.talrato.c24.story.di

import de.talrato.c24.story.pages.story.VideoStoryFragment
import org.koin.dsl.module

val StoryFragmentModule = module {
    scope<VideoStoryFragment>(
        ViewModelScope
    )
    scope<VideoStoryFragment>(
        ExoPlayerScope
    )
}
