/*
 * Drives the bottom sheet where a sender or receiver account is picked for a pocket money
 * transfer. onCreate must run first: it reads the selection direction from the arguments and fills
 * the sheet's title, subtitle and discreet-mode flag. The hosting fragment supplies the selectable
 * counterparts. When an account is tapped, it is matched against that list, the match is published
 * on selectedCounterpartState, the list's isSelected flags are rebuilt, and the sheet closes. The
 * loading flag is kept in two places, uiState and the inherited loadingLiveData, and every path
 * that changes one also changes the other.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountlist.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.matomoTracking
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import androidx.lifecycle.LiveData
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.domain.LocalSettingsHolder
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.overdraft.GetOrFetchActiveOverdraftUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.accountselection.screen.AccountSelectionActions
import de.talrato.c24.payment.accountselection.viewmodel.AccountSelectionBottomSheetViewState
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import de.talrato.c24.payment.moneytransfer.accountselection.viewmodel.MoneyTransferAccountSelectionHelper
import de.talrato.c24.payment.moneytransfer.data.TransferAccount
import de.talrato.c24.payment.pocketmoneytransfer.PocketMoneyTransferViewModel
import de.talrato.c24.payment.pocketmoneytransfer.accountlist.PocketMoneyTransferAccountSelectionBottomSheetFragmentArgs
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferCounterpart
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * View model for pocket money transfer account selection bottom sheet.
 */
public class PocketMoneyTransferAccountListViewModel(
  app: Application,
  bankAccountRepository: BankAccountRepository,
  pocketMoneyTransferRepository: PocketMoneyTransferDataSource,
  private val navigationDelegate: AppNavigator,
  getOrFetchActiveOverdraftUseCase: GetOrFetchActiveOverdraftUseCase,
  val moneyTransferAccountSelectionHelper: MoneyTransferAccountSelectionHelper,
  private val discreetModeUseCase: LocalSettingsHolder,
  navigationGraphHelper: LoadingStateOwner
) : PocketMoneyTransferViewModel(app, bankAccountRepository, pocketMoneyTransferRepository, getOrFetchActiveOverdraftUseCase,  navigationGraphHelper),
    AccountSelectionActions {

  /**
   * This is set only in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var moneyTransferAccountSelectionType: MoneyTransferAccountSelectionType

  /**
   * Stays null until an account is selected, and becomes null again if a tapped account matches no
   * counterpart.
   */
  private val selectedCounterpartFlow: MutableStateFlow<PocketMoneyTransferCounterpart?> = MutableStateFlow(null)
  public val selectedCounterpartState: StateFlow<PocketMoneyTransferCounterpart?> =
    selectedCounterpartFlow.asStateFlow()

  private val uiStateFlow: MutableStateFlow<AccountSelectionBottomSheetViewState> =
    MutableStateFlow(value = AccountSelectionBottomSheetViewState())
  public val uiState: StateFlow<AccountSelectionBottomSheetViewState> =
    uiStateFlow.asStateFlow()

  /**
   * The list is replaced, never mutated in place. onAccountSelected swaps in a copy with updated
   * isSelected flags.
   */
  private var counterparts: List<PocketMoneyTransferCounterpart> = emptyList()

  /** The sheet's state and its writable form, under the names the hosting fragment uses. */
  val viewState: StateFlow<AccountSelectionBottomSheetViewState> get() = uiState
  /**
   * Code holding this flow can change the sheet's state directly, without going through this view
   * model.
   */
  val mutableViewState: MutableStateFlow<AccountSelectionBottomSheetViewState> get() = uiStateFlow

  /** True once the shared transfer data is ready; the fragment then attaches the transfer view model. */
  val readyState: LiveData<Boolean> get() = initializedLiveData

  /** Whether transfers to external accounts are offered from this sheet (set by the fragment). */
  var allowExternalTransfer: Boolean = false

  /** Every selectable counterpart: the list a selection is matched against. */
  var allApplicationCounterparts: List<PocketMoneyTransferCounterpart>
    get() = counterparts
    set(value) {
      // Assigning a new list drops the isSelected flags set by an earlier selection.
      counterparts = value
    }

  override fun onCreate(arguments: Bundle) {
    // fromBundle throws IllegalArgumentException if the selection type argument is missing or
    // null.
    moneyTransferAccountSelectionType = PocketMoneyTransferAccountSelectionBottomSheetFragmentArgs.fromBundle(arguments).moneyTransferAccountSelectionType
    uiStateFlow.update {
      it.copy(
        title = app.getString(R.string.account_selection_toolbar_title),
        subTitle = when (moneyTransferAccountSelectionType) {
          MoneyTransferAccountSelectionType.Sender -> app.getString(R.string.money_transfer_start_select_account)
          MoneyTransferAccountSelectionType.Receiver -> app.getString(R.string.money_transfer_select_own_account_receiver_title)
        },
        isDiscreteModeEnabled = discreetModeUseCase.localSettingsRepository.discreetModeEnabled()
      )
    }
  }

  override fun onAccountSelected(accountData: TransferAccount) {
    // The finally block clears both loading flags even if matching, tracking or navigation throws.
    try {
      uiStateFlow.update { it.copy(isLoading = true) }
      loadingLiveData.setValueOnMainThread(true)
      // Takes the first counterpart in list order that matches. An IBAN match counts only when the
      // tapped IBAN is non-empty; otherwise the account numbers are compared. For example, a
      // tapped account with an empty IBAN and account number 123 matches the first counterpart
      // whose account number is 123.
      val selectedCounterpart = counterparts.firstOrNull {selectableCounterpart ->
        when {
          selectableCounterpart.iban == accountData.iban && accountData.iban?.isNotEmpty() == true -> true
          accountData.accountNumber == selectableCounterpart.accountNumber -> true
          else -> false
        }
      }?.let {
        // If the counterpart has no owner name or formatted IBAN for its second line, its IBAN
        // passed through regroupByFourChars is used instead. The value stays null when the IBAN is
        // also null.
        var ibanOrSharedAccountOwnerName = it.ibanOrSharedAccountOwnerName
        if (ibanOrSharedAccountOwnerName == null) {
          val formattedUserIban = it.iban?.regroupByFourChars()
          ibanOrSharedAccountOwnerName = formattedUserIban
        }
        it.copy(ibanOrSharedAccountOwnerName = ibanOrSharedAccountOwnerName)
      }
      // Published before the sheet closes, so the screen underneath can read the choice once it is
      // back on top.
      selectedCounterpartFlow.value = selectedCounterpart
      // isSelected is recomputed from account numbers, even when the match itself was made by
      // IBAN.
      counterparts = counterparts.map {
        it.copy(isSelected = it.accountNumber == selectedCounterpart?.accountNumber)
      }

      tracker.matomoTracking(
        "createPocketPayInAvailableSenders",
        "click",
        "selectOtherSenderPocketPayIn",
      )
      navigationDelegate.popBackStackTo()
    } finally {
      uiStateFlow.update { it.copy(isLoading = false) }
      loadingLiveData.setValueOnMainThread(false)
    }
  }


  /**
   * Dismissing leaves the current selection and the counterpart list unchanged. It only clears the
   * loading flags and closes the sheet.
   */
  override fun onDismiss() {
    uiStateFlow.update { it.copy(isLoading = false) }
    loadingLiveData.setValueOnMainThread(false)
    navigationDelegate.popBackStackTo()
  }

}
