/*
 * Koin definition that constructs SharedAccountInvitationViewModel from thirteen dependencies,
 * each resolved from the scope by the type of its constructor parameter. Nothing is taken from the
 * ParametersHolder, so the view model gets no call-time arguments through this definition. If any
 * of the thirteen types has no binding in the scope, resolution fails.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.sharedAccounts.invitation.viewModel.SharedAccountInvitationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SharedAccountsInvitationViewModelFactory = { scope: Scope, _: ParametersHolder ->
    SharedAccountInvitationViewModel(
        app = scope.get(),
        emailValidator = scope.get(),
        getFriendReferralCurrentPlanUseCase = scope.get(),
        getUserDataUseCase = scope.get(),
        getPocketUseCase = scope.get(),
        parsePhoneNumberUseCase = scope.get(),
        getBankAccountUseCase = scope.get(),
        buildConfigProvider = scope.get(),
        intentUtil = scope.get(),
        textProvider = scope.get(),
        sharedAccountRepository = scope.get(),
        accountNavigationDelegate = scope.get(),
        navigationDelegate = scope.get(),
    )
}
