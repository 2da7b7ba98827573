/*
 * Registers AutoIdentViewModel2 as a Koin view model in a scope. Each constructor argument is
 * resolved with get(), which takes its type from the parameter it is assigned to.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.autoident.viewmodel.AutoIdentViewModel2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Koin scope definitions for [AutoIdentViewModel2].
 */
val AutoIdentModuleScope: ScopeDSL.() -> Unit = {
    viewModel {
        // Arguments are named, so their order here is free. A new constructor parameter needs a
        // binding reachable from this scope, or creation fails.
        AutoIdentViewModel2(
            app = this.get(),
            startIdentForResidentPermitUseCase = get(),
            textProvider = get(),
            shouldShowJointAccountBannerUseCase = get(),
            pdfNavigationHandler = get(),
            hasCameraPermissionUseCase = get(),
            promoCodeRepository = get(),
            businessHourRepository = get(),
            supportInformationRepository = get(),
            timeSynchronizer = get(),
            calendarProvider = get(),
            pdfRepository = get(),
            acceptLegalDocument = get(),
            getSelfieShareDataConsentUseCase = get(),
            getSelfieShareDataConsentVersionUseCase = get()
        )
    }
}
