/*
 * Adds the invitation-confirmation view model to a Koin scope, building it from the application,
 * two holder use cases, navigation helpers and help-center data.
 */
package de.talrato.c24.jointAccounts.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.viewModel.JointAccountInvitationConfirmationViewModel
import de.talrato.c24.jointAccounts.useCases.CreationRepositoryHolderC
import de.talrato.c24.jointAccounts.useCases.CreationRepositoryHolderF
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object InvitationConfirmationInformationModule : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        module.viewModel {
            // Explicit type arguments pin each lookup to that exact type, so
            // CreationRepositoryHolderC and CreationRepositoryHolderF must be resolvable under
            // those classes themselves; the untyped jointAccountsNavigationDelegate falls back to
            // its parameter type.
            JointAccountInvitationConfirmationViewModel(
                app = get<Application>(),
                getJointAccountConfirmationDataUseCase = get<CreationRepositoryHolderC>(),
                navigationDelegate = get<AppNavigator>(),
                helpCenterNavigationHelper = get<ContactBottomSheetNavigator>(),
                zendeskData = get<ZendeskData>(),
                declineJointAccountConfirmationUseCase = get<CreationRepositoryHolderF>(),
                jointAccountsNavigationDelegate = get(),
            )
        }
    }
}
