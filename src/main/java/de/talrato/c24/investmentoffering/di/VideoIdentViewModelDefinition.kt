package de.talrato.c24.investmentoffering.di

import de.talrato.c24.base.usecases.BaseLegalCommunicationUseCase
import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.InvestmentVideoIdentViewModel
import de.talrato.c24.security.usecases.LegalCommunicationUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoIdentViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * Named arguments make order irrelevant, and each type comes from its parameter. The two legal
     * communication use cases name their type explicitly, which keeps those lookups fixed even if
     * the parameter types are widened.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): InvestmentVideoIdentViewModel =
        InvestmentVideoIdentViewModel(
            navigator = scope.get(),
            relegiUseCase = scope.get(),
            pluralStrings = scope.get(),
            cameraPermissionUseCase = scope.get(),
            app = scope.get(),
            businessHoursChecker = scope.get(),
            supportInformationDataSource = scope.get(),
            timeProvider = scope.get(),
            dateProvider = scope.get(),
            promoCodeRepository = scope.get(),
            pdfDataSource = scope.get(),
            legalCommunicationUseCase = scope.get<LegalCommunicationUseCase>(),
            baseCommunicationUseCase = scope.get<BaseLegalCommunicationUseCase>(),
            consentUseCase = scope.get()
        )
}
