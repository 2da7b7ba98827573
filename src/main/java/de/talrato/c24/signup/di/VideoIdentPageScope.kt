/*
 * Adds the video-ident page ViewModel to a Koin scope. Because the property is internal, only code
 * in the same module can apply it. Each ViewModelStore owner gets one instance.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.videoident.viewmodel.VideoIdentViewModel2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions that register the [VideoIdentViewModel2] as a factory.
 */
internal val VideoIdentPageScope: ScopeDSL.() -> Unit = {
    viewModel {
        // All sixteen named arguments resolve by parameter type. Time, calendar and
        // camera-permission access come through injected objects, so their behaviour depends on
        // the definitions bound for those types.
        VideoIdentViewModel2(
            accountIdentRepository = get(),
            userRepository = get(),
            textProvider = get(),
            shouldShowJointAccountBannerUseCase = get(),
            pdfNavigationHandler = get(),
            hasCameraPermissionUseCase = get(),
            app = get(),
            businessHourRepository = get(),
            supportInformationRepository = get(),
            timeSynchronizer = get(),
            calendarProvider = get(),
            promoCodeRepository = get(),
            pdfRepository = get(),
            acceptLegalDocument = get(),
            getSelfieShareDataConsentUseCase = get(),
            getSelfieShareDataConsentVersionUseCase = get(),
        )
    }
}
