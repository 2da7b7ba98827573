/*
 * App-wide story bindings: included view model and screen modules, plus singletons for deeplinks,
 * the network service, the repository and the media cache factory.
 */
package de.talrato.c24.story.di

import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.story.data.repository.StoryRepository
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val StoryModule = module {
    includes(
        StoryViewModelModule.module,
        StoryScreenModule.module
    )

    single(
        definition = StoryDeeplinkDefinition,
    ) bind DeepLinkResolver::class

    single(definition = VideoStoryServiceDefinition)
    single<StoryRepository>(definition = RepositoryDefinition)
    // Callers must ask with this same name qualifier.
    single(named("named_video_story_player"), definition = MediaCacheDefinition)
}
