/*
 * Runs the overdraft activation flow for the view model as a suspend function that takes a
 * CoroutineScope and ignores it. A seized account shows an error and stops the flow. Otherwise
 * loading is set, and when showNextButton is true the flow navigates to branch selection without
 * calling the backend. In the remaining case it links the account, and it hides the bank account
 * and navigates to confirmation only when an active linked account comes back. Response exceptions
 * are logged, and loading is reset in finally.
 */
package de.talrato.c24.account.pages.overdraft.activationInformation.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.account.PatchOverdraftRequest
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException

public class ActivateOverdraftCoroutine(
    private val viewModel: OverdraftActivationInformationViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: OverdraftActivationInformationViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)

  public suspend operator fun invoke() {
    if (viewModel.isAccountUnderSeizure) {
      viewModel.showSeizureError()
      return
    }

    viewModel._loading.value = true

    if (viewModel.showNextButton) {
      // Loading is cleared here by hand because this early return sits outside the try whose
      // finally resets it.
      viewModel._loading.value = false
      viewModel.accountNavigationDelegate.navigateToOverdraftBranchSelection(
          requestableMax = viewModel.requestableMax,
          settingsId = viewModel.settingsId
      )
      return
    }

    try {
      PatchOverdraftRequest(active = true, activeLimit = viewModel.requestableMax)
      val overdraftLinkedAccount = viewModel.overdraftRepository.linkAccount(
          accountNumber = viewModel.accountNumber,
          settingsId = viewModel.settingsId
      ).find { it.active }

      // find returns null when no entry is active, and that case is logged and stops the flow;
      // finally still resets loading.
      if (overdraftLinkedAccount?.active != true) {
        viewModel.logInfo("[OverdraftActivationViewModel] activation failed")
        return
      }

      // Refresh the account details; a failure here does not stop the navigation
      runCatching {
        viewModel.bankAccountRepository.setAccountHidden(
            accountId = viewModel.accountNumber,
            hidden = true
        )
      }

      viewModel.accountNavigationDelegate.navigateToOverdraftConfirmation(viewModel.requestableMax)
    } catch (exception: ResponseBodyException) {
      viewModel.logInfo("[OverdraftActivationViewModel] Custom418InternetException")
    } catch (exception: BaseResponseException) {
      viewModel.logInfo("[OverdraftActivationViewModel] UnhandledHttpException")
    } finally {
      viewModel._loading.value = false
    }
  }

  override suspend fun invoke(scope: CoroutineScope) {
      invoke()
  }
}
