/*
 * Registers AccountPlanChangeDowngradeSuccessViewModel in a Koin scope as a factory definition.
 * DowngradeViewModelFactory is the builder, so each request from that scope creates a new view
 * model.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.success.downgrade.viewmodel.AccountPlanChangeDowngradeSuccessViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object DowngradeViewModelScope : (ScopeDSL) -> Unit {

    override fun invoke(scopeDsl: ScopeDSL) {
        // Uses the scope's qualifier with no extra qualifier or secondary types, so only requests
        // for this exact class within that scope match.
        val definition = BeanDefinition(
            scopeDsl.scopeQualifier,
            AccountPlanChangeDowngradeSuccessViewModel::class,
            null,
            DowngradeViewModelFactory,
            Kind.Factory,
            emptyList()
        )
        // The factory kind makes FactoryInstanceFactory create an instance per request rather than
        // reusing one.
        val instanceFactory = FactoryInstanceFactory(definition)
        val module = scopeDsl.module
        // Adds the factory definition to the scope's module
        module.indexPrimaryType(instanceFactory)
    }
}
