/*
 * Koin definition that builds VideoIdentViewModel2. It first resolves fourteen dependencies from
 * the scope into locals, then passes them to the constructor by name. Several parameter names
 * differ from the resolved types: SecurityLockDataSource becomes securityLockRepository,
 * AccountRepository becomes userRepository, PluralStringResources becomes textProvider,
 * TimeProvider becomes timeSynchronizer, DateProvider becomes calendarProvider and PdfDataSource
 * becomes pdfRepository.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.security.usecases.GetSelfieShareDataConsentUseCase
import de.talrato.c24.base.usecases.ConsentUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.security.legitimation.videoident.viewmodel.VideoIdentViewModel2
import de.talrato.c24.security.usecases.CameraPermissionUseCase
import de.talrato.c24.base.usecases.LegalCommunicationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike most definitions in this package, this one is a class, not an object, so it must be
 * instantiated before it can be handed to Koin as a definition.
 */
internal class VideoIdentViewModelDefinition : Function2<Scope, ParametersHolder, VideoIdentViewModel2> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoIdentViewModel2 {
        // All lookups run before construction. A missing binding therefore fails during this
        // sequence, before any view model exists.
        val securityLockDataSource = scope.get<SecurityLockDataSource>()
        val accountRepository = scope.get<AccountRepository>()
        val pluralStringResources = scope.get<PluralStringResources>()
        val cameraPermissionUseCase = scope.get<CameraPermissionUseCase>()
        val businessHoursChecker = scope.get<BusinessHoursChecker>()
        val supportInformationDataSource = scope.get<SupportInformationDataSource>()
        val timeProvider = scope.get<TimeProvider>()
        val application = scope.get<Application>()
        val dateProvider = scope.get<DateProvider>()
        val promoCodeRepository = scope.get<PromoCodeRepository>()
        val pdfDataSource = scope.get<PdfDataSource>()
        // Passed to the constructor as acceptLegalDocument.
        val securityLegalCommunicationUseCase = scope.get<LegalCommunicationUseCase>()
        // The two consent lookups go to differently named parameters.
        // GetSelfieShareDataConsentUseCase fills getSelfieShareDataConsentUseCase, and
        // ConsentUseCase fills getSelfieShareDataConsentVersionUseCase.
        val bavariaConsentUseCase = scope.get<GetSelfieShareDataConsentUseCase>()
        val consentUseCase = scope.get<ConsentUseCase>()
        // Named arguments make this mapping independent of the constructor's parameter order. Any
        // new constructor parameter without a default needs another lookup above.
        return VideoIdentViewModel2(
            securityLockRepository = securityLockDataSource,
            userRepository = accountRepository,
            textProvider = pluralStringResources,
            hasCameraPermissionUseCase = cameraPermissionUseCase,
            businessHourRepository = businessHoursChecker,
            supportInformationRepository = supportInformationDataSource,
            timeSynchronizer = timeProvider,
            app = application,
            calendarProvider = dateProvider,
            promoCodeRepository = promoCodeRepository,
            pdfRepository = pdfDataSource,
            acceptLegalDocument = securityLegalCommunicationUseCase,
            getSelfieShareDataConsentUseCase = bavariaConsentUseCase,
            getSelfieShareDataConsentVersionUseCase = consentUseCase
        )
    }
}
