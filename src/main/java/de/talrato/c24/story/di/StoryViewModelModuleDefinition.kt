package de.talrato.c24.story.di

import org.koin.core.module.Module

/**
 * The story view model is declared inside the VideoStoryFragment scope, beside its player.
 */
object StoryViewModelModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.includes(StoryFragmentModule)
    }
}
