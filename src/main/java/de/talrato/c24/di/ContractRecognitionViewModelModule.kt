/*
 * Registers ContractRecognitionViewModel as a factory inside the Koin scope DSL that invokes this
 * lambda, so each request in that scope calls ContractRecognitionViewModelFactory again and gets a
 * new instance.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.contractRecognition.viewmodel.ContractRecognitionViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

/**
 * Without an own qualifier or secondary types, only the primary class is indexed, so lookups must
 * ask for ContractRecognitionViewModel itself within this scope.
 */
val ContractRecognitionViewModelModule : Function1<ScopeDSL, Unit> = { scopeDsl ->
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    val primaryType = ContractRecognitionViewModel::class
    val definition = ContractRecognitionViewModelFactory
    val scopeQualifier = scopeDsl.scopeQualifier
    val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)
    val instanceFactory = FactoryInstanceFactory(beanDefinition)
    val module = scopeDsl.module
    // Registers the factory in the scope's module
    module.indexPrimaryType(instanceFactory)
}
