package de.talrato.c24.story.di

import org.koin.core.module.Module

/**
 * The use cases behind the story screen (the view model resolves them from its scope).
 */
object StoryScreenModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.includes(UseCaseModule)
    }
}
