package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.autoident.viewmodel.AutoIdentViewModel2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Koin scope definitions for [AutoIdentViewModel2].
 */
val AutoIdentModuleScope: ScopeDSL.() -> Unit = {
    viewModel {
        // Each get() takes its type from the matching constructor parameter, so changing a
        // parameter type changes which binding is looked up. A missing binding throws when the
        // view model is created.
        AutoIdentViewModel2(
            app = this.get(),
            accountIdentComponent = get(),
            textProvider = get(),
            hasJointAccountUseCase = get(),
            pdfDocumentLoader = get(),
            cameraPermissionUseCase = get(),
            promoCodeRepository = get(),
            businessHoursChecker = get(),
            supportInformationDataSource = get(),
            timeProvider = get(),
            dateProvider = get(),
            pdfDataSource = get(),
            securityLegalCommunicationUseCase = get(),
            legalCommunicationUseCase = get(),
            consentUseCase = get()
        )
    }
}
