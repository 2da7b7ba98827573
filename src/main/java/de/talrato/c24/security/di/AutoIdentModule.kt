/*
 * Registers a ViewModel factory for AutoIdentViewModel in whichever Koin scope block applies this
 * extension lambda. Each of the fifteen constructor arguments is resolved by its inferred
 * parameter type.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedphonenumberchange.autoident.viewModel.AutoIdentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val AutoIdentModule: ScopeDSL.() -> Unit = {
    viewModel {
        // Each get() runs only when the ViewModel is created. A missing binding therefore shows up
        // as a Koin error at that point, not when the module loads.
        AutoIdentViewModel(
            app = get(),
            hasCameraPermissionUseCase = get(),
            businessHourRepository = get(),
            supportInformationRepository = get(),
            timeSynchronizer = get(),
            calendarProvider = get(),
            textProvider = get(),
            promoCodeRepository = get(),
            pdfRepository = get(),
            acceptLegalDocumentUseCase = get(),
            getSelfieShareDataConsent = get(),
            getSelfieShareDataConsentVersionUseCase = get(),
            startIdentUseCase = get(),
            securityNavigationDelegate = get(),
            navigationDelegate = get()
        )
    }
}
