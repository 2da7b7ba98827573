package de.talrato.c24.multibanking.di

import de.talrato.c24.multibanking.pages.account.external.ExternalAccountDetailFragment
import de.talrato.c24.multibanking.pages.account.finhub.FinhubAccountDetailFragment
import de.talrato.c24.multibanking.pages.account.security.SecurityAccountDetailFragment
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailViewModel
import de.talrato.c24.multibanking.pages.bankconnections.detail.BankConnectionDetailFragment
import de.talrato.c24.multibanking.pages.bankconnections.overview.BankConnectionsOverviewFragment
import de.talrato.c24.multibanking.pages.multistep.children.additionalIban.AdditionalIbanFragment
import de.talrato.c24.multibanking.pages.multistep.children.additionalIban.viewmodel.AdditionalIbanViewModel
import de.talrato.c24.multibanking.pages.multistep.children.banklogin.BankLoginFragment
import de.talrato.c24.multibanking.pages.multistep.children.consent.ConsentFragment
import de.talrato.c24.multibanking.pages.multistep.children.consent.viewmodel.ConsentViewModel
import de.talrato.c24.multibanking.pages.multistep.children.decoupledcase.BankDecoupledCaseFragment
import de.talrato.c24.multibanking.pages.multistep.children.error.ErrorFragment
import de.talrato.c24.multibanking.pages.multistep.children.error.viewmodel.ErrorViewModel
import de.talrato.c24.multibanking.pages.multistep.children.importsuccess.ImportSuccessFragment
import de.talrato.c24.multibanking.pages.multistep.children.importsuccess.viewmodel.ImportSuccessViewModel
import de.talrato.c24.multibanking.pages.multistep.children.loading.PostProcessingFragment
import de.talrato.c24.multibanking.pages.multistep.children.loading.viewmodel.PostProcessingViewModel
import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.TanApprovalFragment
import de.talrato.c24.multibanking.pages.multistep.children.taninfo.TanInfoBottomSheetFragment
import de.talrato.c24.multibanking.pages.multistep.children.transition.RedirectTransitionFragment
import de.talrato.c24.multibanking.pages.multistep.children.transition.viewmodel.RedirectTransitionViewModel
import de.talrato.c24.multibanking.pages.multistep.children.webredirect.MultiStepWebFragment
import de.talrato.c24.multibanking.pages.multistep.children.webredirect.viewmodel.MultiStepWebViewModel
import de.talrato.c24.multibanking.pages.multistep.parent.MultiStepParentFragment
import de.talrato.c24.multibanking.pages.multistep.parent.viewmodel.MultiStepParentViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each scope<T> block makes its definitions resolvable only from a scope created for an instance
 * of that fragment type, so they live and die with that fragment rather than the app.
 *
 * Each viewModel entry is kept in the Android ViewModel store, so a screen keeps one instance
 * across configuration changes. Each get() is resolved only when that ViewModel is first
 * requested, so a binding missing from the loaded modules fails then, not at module load.
 */
val multibankingViewModelModule = module {
    scope<MultiStepParentFragment> {
        // The helper runs with this block as its receiver, so whatever it declares is attached to
        // the MultiStepParentFragment scope, not the root.
        multiStepParentScope()
    }

    scope<BankLoginFragment> {
        bankLoginScope()
    }

    scope<TanApprovalFragment> {
        tanApprovalScope()
    }

    scope<TanInfoBottomSheetFragment> {
        tanInfoBottomSheetScope()
    }

    scope<BankDecoupledCaseFragment> {
        bankDecoupledCaseScope()
    }

    scope<PostProcessingFragment> {
        // Each get() is resolved by the type of the matching constructor parameter: first in this
        // fragment's scope, then in the root scope. A type with no definition in either fails when
        // the view model is first requested, not when the module loads.
        viewModel { PostProcessingViewModel(get(), get()) }
    }

    scope<RedirectTransitionFragment> {
        viewModel { RedirectTransitionViewModel(get(), get()) }
    }

    scope<MultiStepWebFragment> {
        viewModel { MultiStepWebViewModel(get(), get(), get()) }
    }

    scope<ImportSuccessFragment> {
        viewModel { ImportSuccessViewModel(get(), get()) }
    }

    scope<ConsentFragment> {
        consentScope()
    }

    scope<ErrorFragment> {
        errorScope()
    }

    scope<AdditionalIbanFragment> {
        additionalIbanScope()
    }

    scope<SecurityAccountDetailFragment> {
        securityAccountDetailScope()
    }

    scope<FinhubAccountDetailFragment> {
        finhubAccountDetailScope()
    }

    scope<ExternalAccountDetailFragment> {
        externalAccountDetailScope()
    }

    scope<BankConnectionDetailFragment> {
        bankConnectionDetailScope()
    }

    scope<BankConnectionsOverviewFragment> {
        bankConnectionsOverviewScope()
    }

    viewModel {
        MultiStepParentViewModel(
            app = get(),
            userInputRepository = get(),
            navigationDelegate = get(),
            multiStepProcessManager = get(),
            consentRepository = get()
        )
    }
    viewModel {
        ConsentViewModel(
            app = get(),
            repository = get()
        )
    }
    viewModel {
        ErrorViewModel(
            app = get(),
            repository = get()
        )
    }
    viewModel {
        AdditionalIbanViewModel(
            app = get(),
            repository = get(),
            requiredValidator = get()
        )
    }
    // get() resolves each argument by its parameter type; the names only keep this list
    // independent of constructor order.
    viewModel {
        SecurityAccountDetailViewModel(
            app = get(),
            localSettingsHolder = get(),
            multibankingResultUseCase = get(),
            navigationDelegate = get(),
            accountFlowUseCase = get(),
            getPaginationForSecuritiesUseCase = get(),
            startUpdateProcessForSingleBankConnectionUseCase = get(),
            getBankConnectionMultiBankingStateUseCase = get(),
            textProvider = get(),
            disableLogoutTimeForMultibankingProcessUseCase = get(),
            requestSecuritiesByAccountUseCase = get(),
            accountsRefresher = get()
        )
    }
}
