/*
 * Runs the contract deletion screen. onCreate reads the contract id from the fragment arguments,
 * loads the contract and publishes its eligibility as isSsoContract. The cancel and confirm
 * handlers track a click whose event name depends on that eligibility. Confirm then calls the
 * delete use case, toggles the loading flag around the call, and on success shows a toast and
 * leaves the contract screens.
 */
package de.talrato.c24.insights.pages.contracts.delete.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractByNameUseCase
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractStatusUseCase
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.pages.contracts.delete.ContractDeleteFragmentArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ContractDeleteViewModel(
  app: Application,
  private val navigationDelegate: AppNavigator,
  private val getContractByIdUseCase: ContractByNameUseCase,
  private val deleteContractUseCase: ContractStatusUseCase,
) : BasePageViewModel(app), ContractDeleteViewModelCallbacks {
  /**
   * All changes go through update, an atomic read-modify-write, so each copy keeps the fields it
   * does not touch.
   */
  private val uiState = MutableStateFlow(ContractDeleteScreenUiState())
  val uiStateFlow = uiState.asStateFlow()

  /**
   * Stays null until onCreate runs; contract stays null until the lookup coroutine finishes, or
   * for good if the lookup returns null.
   */
  private var contractId: String? = null
  private var contract: ContractEntity? = null

  override fun onCancelDeleteClicked() {
    launchSingleJob(viewModelScope) {
      // A contract that is not loaded counts as non-SSO, so an early click tracks the plain event
      // name.
      val isSsoContract = contract?.isEligible() == true
      tracker.trackMatomoEvent(
        category = "contractDetails",
        action = "click",
        name = if (isSsoContract) "cancelDeleteCheck24Contract" else "cancelDeleteContract",
      )
      navigationDelegate.popBackStackTo()
    }
  }

  override fun onConfirmDeleteClicked() {
    launchSingleJob(viewModelScope) {
      val isSsoContract = contract?.isEligible() == true
      tracker.trackMatomoEvent(
        category = "contractDetails",
        action = "click",
        name = if (isSsoContract) "confirmDeleteCheck24Contract" else "confirmDeleteContract",
      )

      // Without an id the click is still tracked, but nothing is deleted and the loading flag
      // never turns on.
      val id = contractId ?: return@launchSingleJob

      // Set before the suspending delete call so the button shows loading while the request runs.
      uiState.update {
        it.copy(
          isDeleteButtonLoading = true,
        )
      }

      when (deleteContractUseCase.deleteContract(id)) {
        true -> {
          uiState.update {
            it.copy(
              isDeleteButtonLoading = false,
              showSuccessToast = true,
            )
          }
          // Pop back past every contract screen that could have led here
          val destinations = listOf(
            R.id.contractDetailFragment,
            R.id.contractDraftDetailFragment,
            R.id.contractRecognitionFeedbackFragment,
            R.id.contractDetailFragment,
            R.id.linkContractFragment,
          )
          navigationDelegate.popBackStackFirstAll(destinations)
        }

        // On failure only the loading flag is cleared and there is no navigation, so the screen
        // stays open.
        false -> {
          logInfo("[ContractDeleteScreen] Exception when deleting contract")
          uiState.update {
            it.copy(
              isDeleteButtonLoading = false,
            )
          }
        }
      }
    }
  }

  override fun onBackPressed() {
    launchSingleJob(viewModelScope) {
      navigationDelegate.popBackStackTo()
    }
  }

  override fun onCreate(bundle: Bundle) {
    val args = ContractDeleteFragmentArgs.fromBundle(bundle)
    contractId = args.contractId

    // A null id skips the lookup, so isSsoContract keeps its default of false.
    contractId?.let {
      viewModelScope.launch {
        val contract = getContractByIdUseCase.invoke(it)
        // Kept so the click handlers can choose the SSO event names later.
        this@ContractDeleteViewModel.contract = contract
        uiState.update {
          it.copy(
            isSsoContract = contract?.isEligible() == true,
          )
        }
      }
    }
  }
}
