/*
 * Builds the release note view model with the app, dark mode handler and resource provider, all
 * resolved by type from the scope.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.releasenotes.pages.note.viewmodel.ReleaseNoteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReleaseNotePageViewModelDefinition {
    val instance: (Scope, ParametersHolder) -> ReleaseNoteViewModel = { scope, _ ->
        ReleaseNoteViewModel(
            app = scope.get(),
            darkModeHandler = scope.get(),
            resourceProvider = scope.get()
        )
    }
}
