/*
 * Koin scope block that registers ProfileOverviewViewModel through ProfileMainViewModelFactory.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.main.viewmodel.ProfileOverviewViewModel
import kotlin.jvm.internal.Lambda
import org.koin.dsl.ScopeDSL

class ProfileMainViewModelModule : Lambda<Unit>(1), Function1<ScopeDSL, Unit> {
    override fun invoke(p1: ScopeDSL) {
        // This uses factory rather than viewModel, so each lookup builds a new instance.
        p1.factory<ProfileOverviewViewModel>(definition = ProfileMainViewModelFactory())
    }
}
