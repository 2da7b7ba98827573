/*
 * Implements the factory function type as an object, so it can be handed to Koin directly;
 * invoking it builds the bottom sheet view model from four scope-resolved dependencies.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.releasenotes.pages.bottomsheet.viewmodel.ReleaseNotesBottomSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReleaseNotesBottomSheetViewModelDefinition : (Scope, ParametersHolder) -> ReleaseNotesBottomSheetViewModel {
    override fun invoke(scope: Scope, p: ParametersHolder): ReleaseNotesBottomSheetViewModel =
        ReleaseNotesBottomSheetViewModel(
            app = scope.get(),
            releaseNotesRepository = scope.get(),
            deepLinkHandler = scope.get(),
            logoutConsumer = scope.get()
        )
}
