/*
 * Registers DowngradeInformationViewModel in the given Koin scope as a factory bean with no
 * qualifier. Each request builds a new instance through a DowngradeInformationViewModelFactory
 * created here.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.viewmodel.DowngradeInformationViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object DowngradeInformationViewModelDefinition : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = DowngradeInformationViewModel::class,
            qualifier = null,
            definition = DowngradeInformationViewModelFactory(),
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        // Indexing only the primary type means the bean cannot be fetched through a supertype or
        // interface.
        scope.module.indexPrimaryType(instanceFactory)
    }
}
