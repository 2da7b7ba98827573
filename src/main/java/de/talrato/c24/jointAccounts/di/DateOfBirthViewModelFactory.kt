/*
 * Builds a DateOfBirthViewModel by pulling its five dependencies from the Koin scope it is given
 * and handing them to the constructor as named arguments.
 */
package de.talrato.c24.jointAccounts.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.jointAccounts.navigation.JointAccountNavigator
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.viewModel.DateOfBirthViewModel
import de.talrato.c24.jointAccounts.useCases.CreationRepositoryHolderB
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DateOfBirthViewModelFactory : Function2<Scope, ParametersHolder, DateOfBirthViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): DateOfBirthViewModel {
    // Each get() resolves by the declared type of the local variable, not its name, and throws if
    // the scope has no matching definition.
    val application: Application = scope.get()
    val jointAccountNavigator: AppNavigator = scope.get()
    val toCoverNavigator: JointAccountNavigator = scope.get()
    val jointAccountInvitationRepository: CreationRepositoryHolderB = scope.get()

    val pluralStringResources: PluralStringResources = scope.get()

    // Named arguments pair each resolved object with its parameter, so the AppNavigator becomes
    // navigationDelegate and the JointAccountNavigator becomes jointAccountsNavigationDelegate.
    return DateOfBirthViewModel(
      app = application,
      navigationDelegate = jointAccountNavigator,
      jointAccountsNavigationDelegate = toCoverNavigator,
      acceptJointAccountInvitationUseCase = jointAccountInvitationRepository,
      textProvider = pluralStringResources
    )
  }
}
