/*
 * Builds a VideoIdentViewModel on each Koin request by resolving fifteen collaborators from the
 * requesting scope, covering business hours, time sync, notifications, calendar, text, PDFs, promo
 * codes and build info.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.videoident.viewmodel.VideoIdentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the VideoIdentViewModel
 */
internal class VideoIdentViewModelFactory : (Scope, ParametersHolder) -> VideoIdentViewModel {
    /**
     * Every argument is looked up by its constructor parameter type, so a missing definition
     * surfaces only when this ViewModel is first requested.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = VideoIdentViewModel(
        app = scope.get(),
        shouldShowJointAccountBannerUseCase = scope.get(),
        promoCodeBottomSheetComponentModel = scope.get(),
        pdfNavigationHandler = scope.get(),
        businessHourRepository = scope.get(),
        supportInformationRepository = scope.get(),
        timeSynchronizer = scope.get(),
        notificationHelper = scope.get(),
        calendarProvider = scope.get(),
        textProvider = scope.get(),
        promoCodeRepository = scope.get(),
        pdfRepository = scope.get(),
        notificationRepository = scope.get(),
        intentUtil = scope.get(),
        buildProvider = scope.get(),

    )
}
