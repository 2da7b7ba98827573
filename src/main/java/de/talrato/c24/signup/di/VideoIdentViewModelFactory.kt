package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.videoident.viewmodel.VideoIdentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the VideoIdentViewModel
 */
internal class VideoIdentViewModelFactory : (Scope, ParametersHolder) -> VideoIdentViewModel {
    /**
     * No caller parameters are read, so every dependency comes from the scope by type. An
     * unregistered one throws only when this view model is first requested, not at startup.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = VideoIdentViewModel(
        app = scope.get(),
        hasJointAccountUseCase = scope.get(),
        promoCodeBottomSheetViewModel = scope.get(),
        pdfDocumentLoader = scope.get(),
        businessHoursChecker = scope.get(),
        supportInformationDataSource = scope.get(),
        timeProvider = scope.get(),
        notificationHelper = scope.get(),
        dateProvider = scope.get(),
        textProvider = scope.get(),
        promoCodeRepository = scope.get(),
        pdfDataSource = scope.get(),
        notificationManager = scope.get(),
        fileShareHelper = scope.get(),
        productInfo = scope.get(),

    )
}
