/*
 * Registers SurplusCreationAmountViewModel as a Koin factory in the scope being declared, so each
 * lookup builds a new view model through SurplusCreationAmountViewModelDefinition.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.creation.amount.viewModel.SurplusCreationAmountViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

internal class SurplusCreationAmountModule : Function1<ScopeDSL, Unit> {
    override fun invoke(module: ScopeDSL) {
        // A new definition object is created on each invoke instead of using a shared INSTANCE. It
        // holds no state, so the behavior is the same either way.
        val definition = SurplusCreationAmountViewModelDefinition()
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val primaryType = SurplusCreationAmountViewModel::class
        val scopeQualifier = module.scopeQualifier
        // With a null qualifier and empty secondary types, only an unqualified lookup of
        // SurplusCreationAmountViewModel in this scope reaches this definition.
        val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        val koinModule = module.module
        // Registers the factory definition in the scope's module
        koinModule.indexPrimaryType(instanceFactory)
    }

    companion object {
        val INSTANCE = SurplusCreationAmountModule()
    }
}
