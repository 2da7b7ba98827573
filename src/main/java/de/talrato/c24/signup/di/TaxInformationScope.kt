/*
 * Defines a scope-level Koin ViewModel for the tax information screen. Koin builds it on the first
 * request from a ViewModelStore owner and returns that same instance to that owner afterwards,
 * including across configuration changes.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions that register the [TaxInformationViewModel] as a factory.
 */
val TaxInformationScope: ScopeDSL.() -> Unit = {
    viewModel {
        // Each named get() takes its type from the parameter it fills. If any of these sixteen
        // types lacks a definition in this scope or its parents, creation fails when the screen
        // first asks for the ViewModel.
        TaxInformationViewModel(
            app = get(),
            textProvider = get(),
            refreshUserTaxInformationUseCase = get(),
            getAccountItemFlowUseCase = get(),
            getMandatoryTinCountriesFlowUseCase = get(),
            refreshMandatoryTinCountriesUseCase = get(),
            getTaxCountriesFromEditInformation = get(),
            removeTaxCountryFromEditInformationUseCase = get(),
            promoCodeRepository = get(),
            getAcceptedPromoCodeFlagUseCase = get(),
            shouldShowJointAccountBannerUseCase = get(),
            pdfNavigationHandler = get(),
            promoCodeBottomSheetComponentModel = get(),
            persistAccountItemUseCase = get(),
            leadNavigationHelper = get(),
            navigationDelegate = get()
        )
    }
}
