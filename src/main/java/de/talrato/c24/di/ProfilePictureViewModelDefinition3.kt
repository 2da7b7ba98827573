/*
 * Constructs a ProfilePictureViewModel for Koin, resolving from the scope the application, the
 * document download and profile picture upload use cases, the in-creation picture and save-photo
 * consent lookups, navigation and the text provider.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.picture.viewmodel.ProfilePictureViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfilePictureViewModelDefinition3 : (Scope, ParametersHolder) -> ProfilePictureViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ProfilePictureViewModel {
        // All seven arguments come from scope.get(), so the ignored parameters holder cannot
        // override any of them.
        return ProfilePictureViewModel(
            app = scope.get(),
            downloadDocumentUseCase = scope.get(),
            uploadProfilePictureUseCase = scope.get(),
            getLocalProfilePictureInCreationUseCase = scope.get(),
            isSavePhotoConsentGivenUseCase = scope.get(),
            navigationDelegate = scope.get(),
            textProvider = scope.get()
        )
    }
}
