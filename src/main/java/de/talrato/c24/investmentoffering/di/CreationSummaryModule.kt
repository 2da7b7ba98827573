/*
 * Adds one factory to the invoking Koin scope from CreationSummaryViewModelDefinition, so each
 * request yields a new instance.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.ScopeDSL

object CreationSummaryModule : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL): Unit = with(scope) {
        factory(definition = CreationSummaryViewModelDefinition)
    }
}
