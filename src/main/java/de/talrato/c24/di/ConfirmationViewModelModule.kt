/*
 * Registers UnlockSecurityConfirmationViewModel as a factory definition inside whichever Koin
 * scope DSL runs this lambda, so each lookup in that scope calls
 * UnlockSecurityConfirmationViewModelFactory again and gets a new view model.
 */
package de.talrato.c24.di

import de.talrato.c24.security.securitylock.legitimation.verification.confirmation.viewmodel.UnlockSecurityConfirmationViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

/**
 * The definition carries the scope's qualifier, no own qualifier and no secondary types, so only
 * its primary class is indexed and it can be found only by that exact class within the scope.
 */
val ConfirmationViewModelModule : Function1<ScopeDSL, Unit> = { scopeDsl ->
    val kind = Kind.Factory
    val secondaryTypes = emptyList<KClass<*>>()
    val primaryType = UnlockSecurityConfirmationViewModel::class
    val definition = UnlockSecurityConfirmationViewModelFactory
    val scopeQualifier = scopeDsl.scopeQualifier
    val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)
    val instanceFactory = FactoryInstanceFactory(beanDefinition)
    val module = scopeDsl.module
    // Registers the factory in the scope's module
    module.indexPrimaryType(instanceFactory)
}
