/*
 * Fills the given Koin module with seven included modules, covering repositories, view models,
 * mappers, API, database, network and use cases. It then registers contract global search and
 * contract navigation handler as singletons with their own options.
 */
package de.talrato.c24.insights.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.withOptions

object InsightsModule4 : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.includes(
            RepositoryModule.module,
            ViewModelModule.module,
            MapperModule2.module,
            ApiModule.module,
            DatabaseModule.module,
            NetworkModule2.module,
            UseCaseModule.module
        )

        module.single(definition = GlobalSearchContractDefinition::invoke) withOptions GlobalSearchBinding
        module.single(definition = InsightsNavigationDefinition::invoke) withOptions ContractNavigationOptions
    }
}
