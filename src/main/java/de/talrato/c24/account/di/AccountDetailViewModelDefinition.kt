/*
 * Registers AccountDetailViewModel in a Koin scope as a factory bean. Each lookup within scopes
 * carrying this scope qualifier builds a new view model through AccountDetailViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object AccountDetailViewModelDefinition : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = AccountDetailViewModel::class,
            qualifier = null,
            definition = AccountDetailViewModelFactory(),
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        // Only the primary type is indexed, so the bean resolves by AccountDetailViewModel alone
        // and with no qualifier.
        scope.module.indexPrimaryType(instanceFactory)
    }
}
