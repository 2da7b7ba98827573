/*
 * Declares a Koin module that gives each multibanking fragment class its own scope, so a
 * definition inside one block is resolved only from that fragment's scope. Most blocks call a
 * helper that adds to the scope it is called in; four register a ViewModel inline, each built from
 * constructor arguments that get() resolves by type when the fragment requests it. The module must
 * be loaded into Koin before any of these fragments asks for its ViewModel.
 */
package de.talrato.c24.multibanking.di

import de.talrato.c24.multibanking.pages.account.external.ExternalAccountDetailFragment
import de.talrato.c24.multibanking.pages.account.finhub.FinhubAccountDetailFragment
import de.talrato.c24.multibanking.pages.account.security.SecurityAccountDetailFragment
import de.talrato.c24.multibanking.pages.bankconnections.detail.BankConnectionDetailFragment
import de.talrato.c24.multibanking.pages.bankconnections.overview.BankConnectionsOverviewFragment
import de.talrato.c24.multibanking.pages.multistep.children.additionalIban.AdditionalIbanFragment
import de.talrato.c24.multibanking.pages.multistep.children.banklogin.BankLoginFragment
import de.talrato.c24.multibanking.pages.multistep.children.consent.ConsentFragment
import de.talrato.c24.multibanking.pages.multistep.children.decoupledcase.BankDecoupledCaseFragment
import de.talrato.c24.multibanking.pages.multistep.children.error.ErrorFragment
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

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The type argument of each scope block is the fragment class that owns the scope, so a definition
 * placed in one block is not visible to a fragment of another type.
 */
val multibankingViewModelModule = module {
    scope<MultiStepParentFragment> {
        // The helper runs as an extension on this block's scope DSL, so what it declares is tied
        // to MultiStepParentFragment's scope.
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
        // Each get() is resolved by the type of the constructor parameter it fills, and a missing
        // binding fails only when this ViewModel is first created.
        viewModel { PostProcessingViewModel(get(), get()) }
    }

    scope<RedirectTransitionFragment> {
        viewModel { RedirectTransitionViewModel(get(), get()) }
    }

    scope<MultiStepWebFragment> {
        // Three get() calls match this constructor's three parameters; adding a parameter needs
        // another get() here and a binding that is reachable from this scope.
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
}
