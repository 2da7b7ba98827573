/*
 * Constructs ImagePreviewViewModel from the Application and the ImageShareRepository bound in the
 * Koin scope. ImagePreviewViewModelDefinition uses this object as its definition, so every request
 * for the view model runs this function once.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.imagepreview.data.ImageShareRepository
import de.talrato.c24.base.imagepreview.viewmodel.ImagePreviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImagePreviewViewModelFactory : Function2<Scope, ParametersHolder, ImagePreviewViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ImagePreviewViewModel {
        return ImagePreviewViewModel(
            app = scope.get<Application>(),
            imagePreviewRepository = scope.get<ImageShareRepository>(),
        )
    }
}
