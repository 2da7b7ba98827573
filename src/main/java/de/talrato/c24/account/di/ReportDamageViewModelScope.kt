/*
 * Registers AragReportDamageViewModel in a Koin scope as a factory definition with
 * ReportDamageViewModelFactory as builder, so each request from that scope gets a new view model.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel.AragReportDamageViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object ReportDamageViewModelScope : (ScopeDSL) -> Unit {

    override fun invoke(scopeDsl: ScopeDSL) {
        // No extra qualifier and an empty secondary type list, so only requests for
        // AragReportDamageViewModel under this scope's qualifier resolve here.
        val definition = BeanDefinition(
            scopeDsl.scopeQualifier,
            AragReportDamageViewModel::class,
            null,
            ReportDamageViewModelFactory,
            Kind.Factory,
            emptyList()
        )
        // FactoryInstanceFactory runs the builder on every get instead of holding one instance.
        val instanceFactory = FactoryInstanceFactory(definition)
        val module = scopeDsl.module
        // Adds the factory definition to the scope's module
        module.indexPrimaryType(instanceFactory)
    }
}
