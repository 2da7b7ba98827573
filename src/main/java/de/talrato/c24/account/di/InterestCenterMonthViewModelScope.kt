/*
 * Registers InterestCenterMonthViewModel in a Koin scope as a factory definition built by
 * InterestCenterMonthViewModelFactory, so every request from that scope yields a new instance.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.month.viewModel.InterestCenterMonthViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object InterestCenterMonthViewModelScope : (ScopeDSL) -> Unit {

    override fun invoke(scopeDsl: ScopeDSL) {
        // Scope qualifier, primary type, no extra qualifier, the builder, Kind.Factory and no
        // secondary types: the view model is found only by its own class.
        val definition = BeanDefinition(
            scopeDsl.scopeQualifier,
            InterestCenterMonthViewModel::class,
            null,
            InterestCenterMonthViewModelFactory,
            Kind.Factory,
            emptyList()
        )
        // Indexing the primary type in the module makes the definition visible to get() calls
        // inside that scope.
        val instanceFactory = FactoryInstanceFactory(definition)
        val module = scopeDsl.module
        // Adds the factory definition to the scope's module
        module.indexPrimaryType(instanceFactory)
    }
}
