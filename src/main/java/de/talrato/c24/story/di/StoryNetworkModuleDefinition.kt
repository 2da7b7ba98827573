package de.talrato.c24.story.di

import org.koin.core.module.Module

/**
 * The story feature's root declaration, loaded by the app start through StoryNetworkModule:
 * StoryModule holds the service, repository, deep link and media cache and includes the view
 * model and screen modules.
 */
object StoryNetworkModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.includes(StoryModule)
    }
}
