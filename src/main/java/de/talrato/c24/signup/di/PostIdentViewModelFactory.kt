/*
 * Builds a PostIdentViewModel from eight dependencies fetched from a Koin Scope. The lambda takes
 * the Scope as receiver and the ParametersHolder as an unread argument, which is the shape of a
 * Koin definition. Each get<T>() resolves by explicit type when the lambda runs and throws if that
 * type cannot be found.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.account.postident.viewmodel.PostIdentViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias PostIdentViewModelFactory = Scope.(ParametersHolder) -> PostIdentViewModel

internal val PostIdentViewModelCreation: PostIdentViewModelFactory = {
    PostIdentViewModel(
        get<PdfDataSource>(),
        get<VideoIdentRepository>(),
        get<Application>(),
        get<AppNavigator>(),
        get<PromoCodeBottomSheetViewModel>(),
        get<PromoCodeRepository>(),
        get<HasJointAccountUseCase>(),
        get<PdfDocumentLoader>(),
    )
}
