/*
 * Adds an account built from the view model's current card name and selected card color, with a
 * loading flag raised around the work. On success it refreshes the user and navigates back through
 * the given navigator.
 */
package de.talrato.c24.signup.pages.account.nameoncard.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.navigation.AppNavigator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class AccountItemPersister(
  private val viewModel: NameOnCardViewModel,
  private val navigator: AppNavigator
) {

  suspend fun CoroutineScope.persist() {
    viewModel.isLoading.value = true

    // When no card information is present, the initial card name is null.
    val currentInfo = viewModel.colorLiveData.value as PersonalizedCardInformation?
    val accountItem = AccountItem(initialCardName = currentInfo?.cardOwnerName, initialCardDesign = viewModel.selectedCard?.color)
    try {
      val isSuccess = viewModel.signupRepository.addAccount(accountItem)

      if (isSuccess) {
        val user = viewModel.userRepository.refreshUser()
        val userState = user?.status?.userStatusState ?: UserStatusState.ActiveVerified
        viewModel.goBack(navigationDelegate = navigator)
      }

    } catch (e: CancellationException) {
      // Rethrowing lets coroutine cancellation proceed instead of being logged like any other
      // exception.
      throw e
    } catch (e: Exception) {
      AccountScreenUtils.logInfo(viewModel, "Exception is thrown when calling persisAccountItem" + this::class.simpleName)
    } finally {
      // This runs after success, failure and cancellation alike, so the loading flag is always
      // cleared.
      viewModel.isLoading.value = false
    }
  }
}
