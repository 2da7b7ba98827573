package de.talrato.c24.multibanking.di

import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailViewModel
import de.talrato.c24.multibanking.pages.multistep.children.additionalIban.viewmodel.AdditionalIbanViewModel
import de.talrato.c24.multibanking.pages.multistep.children.consent.viewmodel.ConsentViewModel
import de.talrato.c24.multibanking.pages.multistep.children.error.viewmodel.ErrorViewModel
import de.talrato.c24.multibanking.pages.multistep.parent.viewmodel.MultiStepParentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each viewModel entry is kept in the Android ViewModel store, so a screen keeps one instance
 * across configuration changes. Each get() is resolved only when that ViewModel is first
 * requested, so a binding missing from the loaded modules fails then, not at module load.
 */
val multibankingViewModelModule = module {
    viewModel {
        MultiStepParentViewModel(
            application = get(),
            userInputRepository = get(),
            appNavigation = get(),
            multiStepProcessManager = get(),
            consentRepository = get()
        )
    }
    viewModel {
        ConsentViewModel(
            application = get(),
            repository = get()
        )
    }
    viewModel {
        ErrorViewModel(
            application = get(),
            repository = get()
        )
    }
    viewModel {
        AdditionalIbanViewModel(
            application = get(),
            repository = get(),
            requiredValidator = get()
        )
    }
    // get() resolves each argument by its parameter type; the names only keep this list
    // independent of constructor order.
    viewModel {
        SecurityAccountDetailViewModel(
            application = get(),
            localSettingsHolder = get(),
            multibankingResultUseCase = get(),
            appNavigation = get(),
            accountFlowUseCase = get(),
            getPaginationForSecuritiesUseCase = get(),
            startUpdateProcessForSingleBankConnectionUseCase = get(),
            getBankConnectionMultiBankingStateUseCase = get(),
            pluralStringResources = get(),
            disableLogoutTimeForMultibankingProcessUseCase = get(),
            requestSecuritiesByAccountUseCase = get(),
            accountsRefresher = get()
        )
    }
}
