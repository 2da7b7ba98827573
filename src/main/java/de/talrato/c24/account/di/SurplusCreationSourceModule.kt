/*
 * Registers SurplusRuleCreationSourceViewModel as a Koin factory in the scope being declared, with
 * SurplusCreationSourceViewModelFactory as its definition. Here the ScopeDSL parameter is named
 * scope, unlike in the other modules, but it is the same DSL receiver. Its scopeQualifier keys the
 * BeanDefinition, and its module receives the index.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.creation.source.viewModel.SurplusRuleCreationSourceViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

internal class SurplusCreationSourceModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        val definition = SurplusCreationSourceViewModelFactory
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val primaryType = SurplusRuleCreationSourceViewModel::class
        val scopeQualifier = scope.scopeQualifier
        val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)
        // A FactoryInstanceFactory calls the definition again on every request.
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        val koinModule = scope.module
        // Registers the factory definition in the scope's module
        koinModule.indexPrimaryType(instanceFactory)
    }

    companion object {
        val INSTANCE = SurplusCreationSourceModule()
    }
}
