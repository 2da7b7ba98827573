/*
 * Assembles a ContractRecognitionViewModel from eight dependencies resolved from the requesting
 * scope. It first resolves the Application, the KontoManagerRepository and the
 * FinancialDataFetcher. It then resolves the remaining dependencies while building the constructor
 * arguments.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.data.contracts.ContractsFetcher
import de.talrato.c24.base.data.financialData.FinancialDataFetcher
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.KontoManagerUseCase
import de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel.ContractRecognitionViewModel
import de.talrato.c24.sso.repository.SsoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContractRecognitionViewModelFactory : (Scope, ParametersHolder) -> ContractRecognitionViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContractRecognitionViewModel {
        val application = scope.get<Application>()
        val kontoManagerRepository = scope.get<KontoManagerRepository>()
        val financialDataFetcher = scope.get<FinancialDataFetcher>()
        // Arguments are positional, so their order must follow the constructor, not the lookup
        // order above. If any type has no definition in the scope, Koin's get throws and no view
        // model is created.
        return ContractRecognitionViewModel(application, kontoManagerRepository, scope.get<ContractsFetcher>(), financialDataFetcher, scope.get<SsoRepository>(), scope.get<AppNavigator>(), scope.get<LegalCommunicationRepository>(), scope.get<KontoManagerUseCase>())
    }
}
