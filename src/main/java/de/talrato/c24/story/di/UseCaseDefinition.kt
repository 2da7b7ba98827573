/*
 * Koin definition that builds the video story use case from one dependency resolved by type.
 */
package de.talrato.c24.story.di

import de.talrato.c24.story.usecase.VideosStoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UseCaseDefinition : (Scope, ParametersHolder) -> VideosStoryUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = VideosStoryUseCase(scope.get())
}
