/*
 * Registers the creation-success view model in the Koin scope that applies this lambda, and
 * resolves all ten of its constructor arguments from that scope.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.viewModel.CreationSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CreationSuccessModule: ScopeDSL.() -> Unit = {

    viewModel {
        // Arguments are passed by name, so renaming a constructor parameter breaks this call even
        // when its type still resolves.
        CreationSuccessViewModel(
            app = get(),
            navigationDelegate = get(),
            getMockedVirtualCardUseCase = get(),
            getVirtualCardStatusUseCase = get(),
            accountDetailNavigationHelper = get(),
            getJointBankAccountUseCase = get(),
            requestAccountDataUseCase = get(),
            notificationHelper = get(),
            requestDataForPocketCreationUseCase = get(),
            setExtraVirtualCardFlagUseCase = get()
        )
    }
}
