/*
 * Adds a factory definition for the closure-consequences view model to the module behind a Koin
 * scope DSL. Every lookup of that type in the scope then runs ClosureConsequencesViewModelFactory
 * again and returns a new instance.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.consequences.viewmodel.AccountClosureConsequencesViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object ConsequencesModule : Function1<ScopeDSL, Unit> {
    override fun invoke(
        scopeDsl: ScopeDSL,
    ) {
        val definition: Definition<AccountClosureConsequencesViewModel> = ClosureConsequencesViewModelFactory
        // With a null qualifier and an empty secondary-type list, the definition is found only by
        // its exact class, under the scope's qualifier.
        val factory = FactoryInstanceFactory(BeanDefinition(scopeDsl.scopeQualifier, AccountClosureConsequencesViewModel::class, null, definition, Kind.Factory, emptyList()))
        // Registers the factory under the view model type in the scope's module
        scopeDsl.module.indexPrimaryType(factory)
    }
}
