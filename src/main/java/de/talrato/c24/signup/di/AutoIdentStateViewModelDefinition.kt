/*
 * Builds an AutoIdentViewModel from a Koin scope by looking up nine dependencies by class and
 * passing them to the constructor by name. It is a stateless object, so its single instance can
 * serve as the definition lambda for every creation. Several types fill roles whose names differ
 * from the types: TimeProvider becomes timeSynchronizer and IdentProvidersUseCase becomes
 * getAvailableLegiOptions.
 */
package de.talrato.c24.signup.di

import android.app.Application
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.signup.pages.account.progress.usecases.IdentProvidersUseCase
import de.talrato.c24.signup.pages.autoident.viewmodel.AutoIdentViewModel
import de.talrato.c24.signup.usecase.InCreationResidentPermitCheck
import de.talrato.c24.signup.usecase.VideoIdentRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This class represents the definition
 * of how the [de.talrato.c24.signup.pages.autoident.viewmodel.AutoIdentViewModel]
 * should be injected.
 * All the parameters are injected using the koin.
 */
internal object AutoIdentStateViewModelDefinition : (Scope, ParametersHolder) -> AutoIdentViewModel {
    /**
     * All lookups run before construction, so a missing binding surfaces as a Koin exception here
     * rather than inside the view model.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AutoIdentViewModel {
        val application = scope.get<Application>(Application::class)
        val promoCodeRepository = scope.get<PromoCodeRepository>(PromoCodeRepository::class)
        val pdfDataSource = scope.get<PdfDataSource>(PdfDataSource::class)
        val inCreationResidentPermitCheck = scope.get<InCreationResidentPermitCheck>(
            InCreationResidentPermitCheck::class
        )
        val videoIdentRepositoryHolder = scope.get<VideoIdentRepositoryHolder>(VideoIdentRepositoryHolder::class)
        val crashReporter = scope.get<CrashReporter>(CrashReporter::class)
        val identProvidersUseCase = scope.get<IdentProvidersUseCase>(IdentProvidersUseCase::class)
        val timeProvider = scope.get<TimeProvider>(TimeProvider::class)
        val supportInformationDataSource = scope.get<SupportInformationDataSource>(SupportInformationDataSource::class)

        // Argument order differs from lookup order, and named arguments keep each value tied to
        // its parameter. InCreationResidentPermitCheck fills completeResidentPermitCreateUseCase,
        // and VideoIdentRepositoryHolder fills isAccountIdentAlreadyCompletedUseCase.
        return AutoIdentViewModel(
            crashUtils = crashReporter,
            app = application,
            promoCodeRepository = promoCodeRepository,
            pdfRepository = pdfDataSource,
            getAvailableLegiOptions = identProvidersUseCase,
            timeSynchronizer = timeProvider,
            supportInformationRepository = supportInformationDataSource,
            completeResidentPermitCreateUseCase = inCreationResidentPermitCheck,
            isAccountIdentAlreadyCompletedUseCase = videoIdentRepositoryHolder
        )
    }
}
