/*
 * Registers PocketCardAccountAssignmentViewModel as a Koin factory in the scope being declared,
 * with PocketCardAccountAssignmentViewModelFactory as the definition that creates it. Each lookup
 * through the FactoryInstanceFactory invokes that definition again, so instances are not shared
 * between requests.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.viewmodel.PocketCardAccountAssignmentViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

internal class PocketCardAccountAssignmentModule : Function1<ScopeDSL, Unit> {
    override fun invoke(module: ScopeDSL) {
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val primaryType = PocketCardAccountAssignmentViewModel::class
        val definition = PocketCardAccountAssignmentViewModelFactory
        val scopeQualifier = module.scopeQualifier
        // The key is the scope qualifier plus the primary type with a null qualifier, so a second
        // unqualified definition of the same type in this scope would share the same key.
        val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        val koinModule = module.module
        // Registers the factory definition in the scope's module
        koinModule.indexPrimaryType(instanceFactory)
    }

    companion object {
        val INSTANCE = PocketCardAccountAssignmentModule()
    }
}
