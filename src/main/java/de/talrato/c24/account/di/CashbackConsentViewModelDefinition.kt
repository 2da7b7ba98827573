/*
 * Registers ConsentViewModel2 as a Koin factory bean inside the given scope, so every lookup
 * creates a fresh instance via CashbackConsentViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.activation.consent.viewmodel.ConsentViewModel2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object CashbackConsentViewModelDefinition : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        // CashbackConsentViewModelFactory is passed as a value rather than constructed, so each
        // registration reuses that same function reference.
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = ConsentViewModel2::class,
            qualifier = null,
            definition = CashbackConsentViewModelFactory,
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        scope.module.indexPrimaryType(instanceFactory)
    }
}
