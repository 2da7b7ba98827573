/*
 * Scope block registering the release note page's view model, built by
 * ReleaseNotePageViewModelDefinition rather than inline.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.releasenotes.pages.note.viewmodel.ReleaseNoteViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object ReleaseNotePageModule {
    val instance: ScopeDSL.() -> Unit = {
        viewModel<ReleaseNoteViewModel>(definition = ReleaseNotePageViewModelDefinition.instance)
    }
}
