/*
 * Registers PayInSuccessViewModel in the scope being configured as a factory, so each request
 * yields a new instance built by VerificationSuccessViewModelFactory.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.success.viewmodel.PayInSuccessViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object PayInSuccessViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        // The null qualifier makes this the unnamed binding for the type, and the empty list means
        // it is indexed under no secondary types.
        val definition = BeanDefinition(
            scopeDsl.scopeQualifier,
            PayInSuccessViewModel::class,
            null,
            VerificationSuccessViewModelFactory,
            Kind.Factory,
            emptyList()
        )
        val factory = FactoryInstanceFactory(definition)
        val module = scopeDsl.module
        // Registers the factory definition in the scope's module
        module.indexPrimaryType(factory)
    }
}
