package de.talrato.c24.di

import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureOverviewViewModel
import org.koin.dsl.ScopeDSL

object ProfilePictureViewModelScope : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        with(scope) {
            // factory yields a new ProfilePictureOverviewViewModel on every request in this scope. Its
            // four dependencies are resolved by type.
            factory {
                ProfilePictureOverviewViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
        }
    }
}
