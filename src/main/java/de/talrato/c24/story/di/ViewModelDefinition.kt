/*
 * Koin definition for the story view model; its six constructor arguments are resolved by type, in
 * order, from the scope it runs in, here the fragment scope.
 */
package de.talrato.c24.story.di

import de.talrato.c24.story.pages.story.viewModel.VideoStoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinition : (Scope, ParametersHolder) -> VideoStoryViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        VideoStoryViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
