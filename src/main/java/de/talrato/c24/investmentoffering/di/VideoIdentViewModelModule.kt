/*
 * Registers InvestmentVideoIdentViewModel as a factory in the scope being configured, built by a
 * new VideoIdentViewModelDefinition.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.InvestmentVideoIdentViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object VideoIdentViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        // The factory kind means each lookup creates a new view model, and the null qualifier with
        // the empty secondary-type list registers it only under its own class, without a name.
        val definition = BeanDefinition(
            scopeDsl.scopeQualifier,
            InvestmentVideoIdentViewModel::class,
            null,
            VideoIdentViewModelDefinition(),
            Kind.Factory,
            emptyList()
        )
        val factory = FactoryInstanceFactory(definition)
        val module = scopeDsl.module
        // Registers the factory definition in the scope's module
        module.indexPrimaryType(factory)
    }
}
