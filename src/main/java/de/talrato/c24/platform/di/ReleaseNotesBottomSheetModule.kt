/*
 * Scope block registering the bottom sheet view model, passing the definition object directly
 * because it implements the factory function type.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.releasenotes.pages.bottomsheet.viewmodel.ReleaseNotesBottomSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object ReleaseNotesBottomSheetModule {
    val instance: ScopeDSL.() -> Unit = {
        viewModel<ReleaseNotesBottomSheetViewModel>(definition = ReleaseNotesBottomSheetViewModelDefinition)
    }
}
