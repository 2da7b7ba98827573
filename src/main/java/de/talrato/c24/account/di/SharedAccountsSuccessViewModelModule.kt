/*
 * Registers SharedAccountsConfirmationSuccessViewModel as a Koin factory in the scope being
 * declared, using SharedAccountsSuccessViewModelDefinition.INSTANCE to construct it. The steps run
 * in a fixed chain. First the BeanDefinition is built from the scope qualifier, the primary type
 * and the definition. Then it is wrapped in a FactoryInstanceFactory and indexed in the owning
 * module, so each lookup by that type in this scope creates a fresh instance.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.confirmation.success.viewModel.SharedAccountsConfirmationSuccessViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

internal class SharedAccountsSuccessViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(module: ScopeDSL) {
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val primaryType = SharedAccountsConfirmationSuccessViewModel::class
        val definition = SharedAccountsSuccessViewModelDefinition.INSTANCE
        val scopeQualifier = module.scopeQualifier
        val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        val koinModule = module.module
        // Registers the factory definition in the scope's module
        koinModule.indexPrimaryType(instanceFactory)
    }

    companion object {
        val INSTANCE = SharedAccountsSuccessViewModelModule()
    }
}
