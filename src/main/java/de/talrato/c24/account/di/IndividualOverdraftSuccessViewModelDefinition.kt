/*
 * Registers OverdraftSuccessViewModel as an unqualified Koin factory bean in the given scope, so
 * each lookup there creates a new view model through IndividualOverdraftSuccessViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.individualOverdraft.success.viewModel.OverdraftSuccessViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object IndividualOverdraftSuccessViewModelDefinition : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = OverdraftSuccessViewModel::class,
            qualifier = null,
            definition = IndividualOverdraftSuccessViewModelFactory,
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        // With empty secondary types, only OverdraftSuccessViewModel itself is indexed as a lookup
        // key.
        scope.module.indexPrimaryType(instanceFactory)
    }
}
