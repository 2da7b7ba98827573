/*
 * Adds a factory binding for PayOutSuccessViewModel to the scope being configured, using
 * PayoutSuccessViewModelDefinition to build each instance on request.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.success.viewmodel.PayOutSuccessViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object PayoutSuccessViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        // With Kind.Factory nothing is cached, so every lookup runs the definition again; the null
        // qualifier and empty secondary-type list bind it only under its own class.
        val definition = BeanDefinition(
            scopeDsl.scopeQualifier,
            PayOutSuccessViewModel::class,
            null,
            PayoutSuccessViewModelDefinition(),
            Kind.Factory,
            emptyList()
        )
        val factory = FactoryInstanceFactory(definition)
        val module = scopeDsl.module
        // Registers the factory definition in the scope's module
        module.indexPrimaryType(factory)
    }
}
