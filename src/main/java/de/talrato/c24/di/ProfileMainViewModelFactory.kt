package de.talrato.c24.di

import de.talrato.c24.pages.profile.main.viewmodel.ProfileOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileMainViewModelFactory : Function2<Scope, ParametersHolder, ProfileOverviewViewModel> {
    @Suppress("LongMethod")
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileOverviewViewModel =
        ProfileOverviewViewModel(
            clearUserCacheUseCase = scope.get(),
            context = scope.get(),
            textProvider = scope.get(),
            profileUseCase = scope.get(),
            navigationDelegate = scope.get(),
            logoutUseCase = scope.get(),
            sharedProfilePictureUseCase = scope.get(),
            profilePictureHolder = scope.get(),
            profilePictureUseCase = scope.get(),
            pdfDocumentLoader = scope.get()
        )
}
