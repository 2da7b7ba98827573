/*
 * Builds ContractDetailViewModel for Koin from thirteen dependencies, each resolved by class from
 * the calling scope p1. The parameter holder p2 is not read. A missing definition for any one of
 * the thirteen classes makes the whole lookup fail.
 */
package de.talrato.c24.insights.di

import android.app.Application
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.insights.data.analysis.useCase.contract.ComparisonContractUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractByNameUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractCountLookupUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractFilterUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractListUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractLookupUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractSearchUseCase
import de.talrato.c24.insights.navigation.AnalysisNavigator
import de.talrato.c24.insights.pages.contracts.detail.adapter.ContractDetailItemsBuilder
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.ContractDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContractDetailViewModelFactory :
    Function2<Scope, ParametersHolder, ContractDetailViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ContractDetailViewModel {
        // Arguments are positional, so their order must follow the constructor's parameter order
        // exactly; the clazz in each get, not its position, decides which binding is fetched, so a
        // reordered constructor needs the same reorder here.
        return ContractDetailViewModel(
            p1.get(clazz = Application::class),
            p1.get(clazz = ContractDetailItemsBuilder::class),
            p1.get(clazz = FileShareHelper::class),
            p1.get(clazz = AccountStateHolder::class),
            p1.get(clazz = AppNavigator::class),
            p1.get(clazz = AnalysisNavigator::class),
            p1.get(clazz = ContractLookupUseCase::class),
            p1.get(clazz = ContractListUseCase::class),
            p1.get(clazz = ComparisonContractUseCase::class),
            p1.get(clazz = ContractSearchUseCase::class),
            p1.get(clazz = ContractCountLookupUseCase::class),
            p1.get(clazz = ContractByNameUseCase::class),
            p1.get(clazz = ContractFilterUseCase::class),
        )
    }
}
