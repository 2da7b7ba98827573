package de.talrato.c24.insights.di

import de.talrato.c24.base.util.analysis.AnalysisTypeState
import de.talrato.c24.insights.deeplink.InsightsDeepLinkResolver
import org.koin.core.module.dsl.withOptions
import org.koin.core.module.Module

/**
 * Registers the analysis type state and the insights deep link resolver as singletons.
 */
object InsightsModule2 : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<AnalysisTypeState>(definition = AnalysisSingleDefinition)

        // Registered as a single, so DeeplinkFactory runs once per container and every injection
        // shares one resolver; the returned definition goes to withOptions with
        // DeeplinkDefinitionCallback.
        (module.single<InsightsDeepLinkResolver>(definition = DeeplinkFactory())).withOptions(DeeplinkSingleBinding)
    }
}
