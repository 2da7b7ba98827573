/*
 * Koin definition function that constructs the start page use case by resolving thirteen
 * collaborators from the scope: account, bank connection, updater, user, contact transaction,
 * notification, authentication, card, cash and name-on-card repositories, plus loan and joint
 * account invitation use cases and a time synchronizer.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.useCase.StartPageUseCase2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object StartPageUseCaseDefinition2 : (Scope, ParametersHolder) -> StartPageUseCase2 {
  /**
   * Named arguments keep the mapping correct if constructor order changes, but each is still
   * resolved only by its declared type, so parameters of the same type receive the same instance.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): StartPageUseCase2 =
    StartPageUseCase2(
      sharedAccountRepository = scope.get(),
      bankConnectionsRepository = scope.get(),
      multiStepUpdaterRepository = scope.get(),
      userRepository = scope.get(),
      contactTransactionRepository = scope.get(),
      getPendingLoansDataFlowUseCase = scope.get(),
      overviewNotificationRepository = scope.get(),
      strongCustomerAuthenticationRepository = scope.get(),
      cardRepository = scope.get(),
      cashRepository = scope.get(),
      getOpenJointAccountInvitationsUseCase = scope.get(),
      timeSynchronizer = scope.get(),
      nameOnCardRepository = scope.get(),
    )
}
