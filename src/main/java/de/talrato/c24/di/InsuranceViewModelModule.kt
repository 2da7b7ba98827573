/*
 * Registers InsuranceInfoViewModel as a factory definition in the Koin scope DSL that runs this
 * lambda, so each lookup there builds a fresh instance through InsuranceInfoViewModelFactory.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.more.insurance.InsuranceInfoViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

/**
 * The definition carries only the scope qualifier and the primary class, so it resolves only when
 * InsuranceInfoViewModel is requested within this scope.
 */
val InsuranceViewModelModule : Function1<ScopeDSL, Unit> = { scopeDsl ->
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    val primaryType = InsuranceInfoViewModel::class
    val definition = InsuranceInfoViewModelFactory
    val scopeQualifier = scopeDsl.scopeQualifier
    val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)
    val instanceFactory = FactoryInstanceFactory(beanDefinition)
    val module = scopeDsl.module
    // Registers the factory in the scope's module
    module.indexPrimaryType(instanceFactory)
}
