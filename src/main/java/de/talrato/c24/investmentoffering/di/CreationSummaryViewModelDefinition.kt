/*
 * Koin definition that builds a CreationSummaryViewModel, resolving each constructor dependency
 * from the receiving scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Every argument is resolved by type except middlewareUrl, which uses the "middlewareUrl" string
 * qualifier to select one specific String binding.
 */
internal val CreationSummaryViewModelDefinition: Scope.(ParametersHolder) -> CreationSummaryViewModel = {
  CreationSummaryViewModel(
    app = get(),
    navigationDelegate = get(),
    investmentOfferingNavigationDelegate = get(),
    createOffer = get(),
    downloadExternalPdfUse = get(),
    postConsentUseCase = get(),
    textProvider = get(),
    middlewareUrl = get(StringQualifier("middlewareUrl"))
  )
}
