/*
 * Holds the scope blocks that the multibanking Koin module runs inside fragment scopes. The first
 * eight each return a definition object built with the ScopeDSL receiver. The last five register a
 * view model directly with Koin's viewModel DSL. Since they extend ScopeDSL, they can only be
 * called inside a scope block.
 */
package de.talrato.c24.multibanking.di

import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailViewModel
import de.talrato.c24.multibanking.pages.multistep.children.additionalIban.viewmodel.AdditionalIbanViewModel
import de.talrato.c24.multibanking.pages.multistep.children.consent.viewmodel.ConsentViewModel
import de.talrato.c24.multibanking.pages.multistep.children.error.viewmodel.ErrorViewModel
import de.talrato.c24.multibanking.pages.multistep.parent.viewmodel.MultiStepParentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/*
 * The fragment scope blocks of multibankingViewModelModule: each applies its screen's view model
 * definition to the fragment's scope.
 */
internal fun ScopeDSL.bankLoginScope() = BankLoginViewModelDefinition(this)

/**
 * Like bankLoginScope, this returns the constructed definition object rather than Unit. What it
 * registers is decided inside that class.
 */
internal fun ScopeDSL.tanApprovalScope() = TanApprovalViewModelDefinition(this)

internal fun ScopeDSL.tanInfoBottomSheetScope() = TanInfoBottomSheetViewModelDefinition(this)

internal fun ScopeDSL.bankDecoupledCaseScope() = BankDecoupledCaseViewModelDefinition(this)

internal fun ScopeDSL.finhubAccountDetailScope() = FinhubAccountDetailDefinition(this)

internal fun ScopeDSL.externalAccountDetailScope() = ExternalAccountDetailDefinition(this)

internal fun ScopeDSL.bankConnectionDetailScope() = BankConnectionDetailDefinition(this)

internal fun ScopeDSL.bankConnectionsOverviewScope() = BankConnectionsOverviewViewModelDefinition(this)

/*
 * The multi-step parent and the screens below keep their view models in their fragment's scope;
 * get() resolves each argument by its parameter type, in that scope first, then in the root.
 */
internal fun ScopeDSL.multiStepParentScope() {
    // The lambda runs only when the view model is requested. The five get() lookups therefore
    // happen at creation time, not when the module loads.
    viewModel {
        MultiStepParentViewModel(
            app = get(),
            userInputRepository = get(),
            navigationDelegate = get(),
            multiStepProcessManager = get(),
            multiStepStateRepository = get()
        )
    }
}

internal fun ScopeDSL.consentScope() {
    viewModel { ConsentViewModel(app = get(), multiStepStateRepository = get()) }
}

internal fun ScopeDSL.errorScope() {
    viewModel { ErrorViewModel(app = get(), multiStepStateRepository = get()) }
}

internal fun ScopeDSL.additionalIbanScope() {
    // emptyTextValidator is resolved by type like the other arguments. A definition of that type
    // must be reachable from this scope, or resolution fails when the view model is created.
    viewModel {
        AdditionalIbanViewModel(
            app = get(),
            multiStepStateRepository = get(),
            emptyTextValidator = get()
        )
    }
}

internal fun ScopeDSL.securityAccountDetailScope() {
    // All twelve dependencies are resolved at creation. A missing definition for any one of them
    // fails the whole view model creation.
    viewModel {
        SecurityAccountDetailViewModel(
            app = get(),
            getDiscreetModeEnabledUseCase = get(),
            onMultibankingProcessFinishedUseCase = get(),
            navigationDelegate = get(),
            getAccountAsFlowUseCase = get(),
            getPaginationForSecuritiesUseCase = get(),
            startUpdateProcessUseCase = get(),
            getBankConnectionMultiBankingStateUseCase = get(),
            textProvider = get(),
            disableLogoutTimeForMultibankingProcessUseCase = get(),
            requestSecuritiesByAccountUseCase = get(),
            requestExternalBankingAccountUseCase = get()
        )
    }
}
