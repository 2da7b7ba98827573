/*
 * Koin definition that creates the video story deeplink resolver, which needs no injected
 * dependencies.
 */
package de.talrato.c24.story.di

import de.talrato.c24.story.navigation.deeplink.VideoStoryDeeplinkResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StoryDeeplinkDefinition : (Scope, ParametersHolder) -> VideoStoryDeeplinkResolver {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = VideoStoryDeeplinkResolver()
}
