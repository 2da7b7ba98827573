/*
 * Koin definition for the story repository; its four constructor arguments are each resolved by
 * type from the current scope.
 */
package de.talrato.c24.story.di

import de.talrato.c24.story.data.repository.VideoStoryRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryDefinition : (Scope, ParametersHolder) -> VideoStoryRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        VideoStoryRepositoryImpl(scope.get(), scope.get(), scope.get(), scope.get())
}
