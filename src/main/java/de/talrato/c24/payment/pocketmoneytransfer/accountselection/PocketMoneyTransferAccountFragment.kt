/*
 * Shows the sender and receiver accounts of a pocket money transfer page. initUI wires the close
 * button, the next button and back presses. bindViewModel turns each transferState emission from
 * the shared page view model into account cards and title strings on the selection view model, and
 * observeViewModelData pushes those values into the views through binder objects. The user's
 * pocket appears as the sender for a Withdrawal and as the receiver for a Deposit. The other side
 * comes from the transfer's counterpart, and it is shown only when there are selectable accounts.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.account.pages.savingsRules.selection.screen.logCrashReport
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.payment.databinding.TransferAccountsBinding
import de.talrato.c24.payment.pages.creditreturn.successfulverification.ClickHandler
import de.talrato.c24.payment.pocketmoneytransfer.PocketMoneyTransferBaseFragment
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel.PocketMoneyTransferAccountSelectionViewModel
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel.CounterpartAccountInformation
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferCounterpart
import de.talrato.c24.payment.pocketmoneytransfer.viewmodel.PocketMoneyTransferViewModel as PocketMoneyTransferPageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Main fragment for pocket money transfer accounts selection page
 */
public class PocketMoneyTransferAccountFragment : PocketMoneyTransferBaseFragment<PocketMoneyTransferAccountSelectionViewModel, TransferAccountsBinding>(
  R.layout.fragment_pocket_money_transfer_account
) {

  /**
   * Leaving this page does not close the keyboard.
   */
  override var closeKeyboardOnDestroy: Boolean = false

  /**
   * Obtained through Koin's viewModel() delegate, which ties it to this fragment's lifecycle.
   */
  override val viewModel: PocketMoneyTransferAccountSelectionViewModel by viewModel()

  override fun bindView(view: View): TransferAccountsBinding {
    return TransferAccountsBinding.bind(view)
  }

  override fun initUI(binding: TransferAccountsBinding) {
    with(binding) {
      /* Close Button in the page header */
      customToolbar.setClosingCallback(PocketMoneyTransferAccountToolbarListener(this@PocketMoneyTransferAccountFragment))
      nextButton.setOnClickListener(ClickHandler(this@PocketMoneyTransferAccountFragment, 3))
    }

    // transferViewModel may be null here, so handleCloseRequest can receive null transfer data.
    addBackPressCallback {
      viewModel.handleCloseRequest(transferViewModel?.transferData)
    }
  }

  override fun bindViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: PocketMoneyTransferAccountSelectionViewModel, dataViewModel: PocketMoneyTransferPageViewModel, binding: TransferAccountsBinding) {
    dataViewModel.transferState.observe(viewLifecycleOwner) { transferData ->

      // Set transfer type
      viewModel.transferTypeLiveData.value = ConsumableValue(transferData.transferType)

      // This picks the text under the pocket's name. If the user owns the shared pocket, it is the
      // pocket's IBAN grouped by four characters. If there is a pocket but the user is not its
      // owner, it is the full name of the first other member marked as owner. It is null when
      // there is no pocket, no shared-account data, or no such owner.
      val formattedUserIban = when {
        transferData.transactionPocket?.sharedAccountData?.me?.isOwner == true -> {
          transferData.transactionPocket?.iban?.regroupByFourChars()
        }
        transferData.transactionPocket != null -> {
          transferData.transactionPocket
            ?.sharedAccountData?.others
            ?.firstOrNull { it.isOwner }
            ?.fullName
        }
        else -> null
      }

      // The card for the user's own pocket. Its name is empty and its other fields are null when
      // the transfer has no pocket.
      val userAccount = PocketMoneyTransferCounterpart(
        accountName = transferData.transactionPocket?.name.orEmpty(),
        iban = transferData.transactionPocket?.iban,
        ibanOrSharedAccountOwnerName = formattedUserIban,
        pocketData = transferData.transactionPocket,
        isOwner = transferData.transactionPocket?.sharedAccountData?.me?.isOwner
      )

      val availableAccounts = transferData.selectableAccountList
      val counterpart = transferData.transactionCounterpart

      // The view-model fields do not carry what their names suggest. loadingState holds the
      // toolbar title, overdraftState the sender heading, and navigationEvent2 the receiver
      // heading, as the observers below show.
      when (transferData.pocketTransferType) {
        PocketMoneyTransferType.Withdrawal -> {
          viewModel.selectedAccountState.value = CounterpartAccountInformation(userAccount, false)
          // If the list is empty, the counterpart card is not set. The second flag is true only
          // when there are at least two accounts: two accounts give true, one gives false.
          if (availableAccounts.isNotEmpty()){
            viewModel.counterpartAccountState.value = CounterpartAccountInformation(
              counterpart, availableAccounts.count() > 1
            )
          }

          // All three strings are fetched through the view model's Application, so this code does
          // not depend on the fragment's own context.
          viewModel.loadingState.value = viewModel.app.getString(R.string.pocket_money_transfer_withdrawal_toolbar_title)
          viewModel.overdraftState.value = viewModel.app.getString(R.string.pocket_money_transfer_sender_account_text)
          viewModel.navigationEvent2.value = viewModel.app.getString(R.string.pocket_money_transfer_account_receiver_title)
        }
        PocketMoneyTransferType.Deposit -> {
          viewModel.counterpartAccountState.value = CounterpartAccountInformation(userAccount, false)
          if(availableAccounts.isNotEmpty()){
            viewModel.selectedAccountState.value = CounterpartAccountInformation(
              counterpart, availableAccounts.count() > 1
            )
          }
          viewModel.loadingState.value = viewModel.app.getString(R.string.pocket_money_transfer_deposit_toolbar_title)
          viewModel.overdraftState.value = viewModel.app.getString(R.string.pocket_money_transfer_account_sender_title)

          // Interest pockets get their own receiver heading. Every other product type, including a
          // pocket with no data, gets the generic one.
          val receiverTitle = when (userAccount.pocketData?.productType) {
            PocketType.PocketInterest -> viewModel.app.getString(R.string.pocket_interest_money_transfer_receiver_account_text)
            else -> viewModel.app.getString(R.string.pocket_money_transfer_receiver_account_text)
          }
          viewModel.navigationEvent2.value = receiverTitle
        }
        // With no transfer type, only an INFO crash report is written. The cards and titles keep
        // whatever values they had before.
        null -> {
          viewModel.logCrashReport(
            "PocketMoneyTransferAccountViewModel: transfer type is null",
            CrashReportLevel.INFO
          )
        }
      }
    }
  }

  override fun observeViewModelData(
    viewLifecycleOwner: LifecycleOwner,
    viewModel: PocketMoneyTransferAccountSelectionViewModel,
    binding: TransferAccountsBinding
  ) {
    // The base class observers are attached before this page's own.
    super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

    viewModel.loadingState.observe(viewLifecycleOwner) {
      binding.customToolbar.setToolbarTitle(it)
    }

    viewModel.overdraftState.observe(viewLifecycleOwner) {
      binding.senderTitleText.text = it
    }

    viewModel.navigationEvent2.observe(viewLifecycleOwner, TitleTextBinder(binding))

    // selectedAccountState feeds the sender card and counterpartAccountState the receiver card.
    // This matches the Withdrawal branch, which puts the user's pocket in selectedAccountState.
    viewModel.selectedAccountState.observe(viewLifecycleOwner, SenderCounterpartBinder(binding, viewModel))

    viewModel.counterpartAccountState.observe(viewLifecycleOwner, ReceiverCounterpartBinder(binding, viewModel))

    viewModel.errorEvents.observe(viewLifecycleOwner, BackPressDialogHandler(this, viewModel))

    viewModel.isLoadingState.observe(viewLifecycleOwner, ConfirmVisibilityBinder(binding))

    viewModel.senderLoadingState.observe(viewLifecycleOwner, SenderLoadingBinder(binding))

    viewModel.receiverLoadingState.observe(viewLifecycleOwner, ReceiverLoadingBinder(binding))
  }
}
