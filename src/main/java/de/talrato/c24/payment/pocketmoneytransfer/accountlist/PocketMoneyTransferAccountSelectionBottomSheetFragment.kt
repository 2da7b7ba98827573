/*
 * Shows a bottom sheet in which the user picks an account for a pocket money transfer, and keeps
 * the picked account in step with the transfer flow. When the list view model reports ready, the
 * fragment looks up the transfer view model scoped to the transfer nav graph. It then observes
 * that view model's transfer state, filters the selectable accounts, maps them to sender or
 * receiver rows and writes grouped lists with titles into the list view model's view state, which
 * the Compose sheet renders. In the other direction, each non-null counterpart emitted by the list
 * view model is passed to the transfer view model as the planned transfer's counterpart. The
 * Bundle from onCreate is kept so the transfer view model can be restored when it is first
 * obtained.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountlist

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.commonUiCompose.base.BaseBottomSheetFragment
import de.talrato.c24.payment.accountselection.screen.AccountSelectionBottomSheet
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData
import de.talrato.c24.payment.pocketmoneytransfer.accountlist.viewmodel.PocketMoneyTransferAccountListViewModel
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData
import de.talrato.c24.payment.pocketmoneytransfer.viewmodel.PocketMoneyTransferViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.get

/**
 * One list view model instance serves as the base class's view model, the Compose view state
 * source and the selection manager.
 */
internal class PocketMoneyTransferAccountSelectionBottomSheetFragment :
    BaseBottomSheetFragment<PocketMoneyTransferAccountListViewModel>() {

    /**
     * Scoped to this fragment through Koin, and also returned by the viewModel override below.
     */
    private val accountListViewModel: PocketMoneyTransferAccountListViewModel by viewModel()
    private val crashReporter by inject<CrashReporter>()
    /**
     * Kept because the transfer view model is only obtained later, inside the ready observer, and
     * is restored from this Bundle at that point.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Stays null until the first true ready emission. Until then, counterpart selections are not
     * forwarded.
     */
    private var transferViewModel: PocketMoneyTransferViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    /**
     * Passing the list view model as the selection manager routes row taps back into it, which
     * feeds selectedCounterpartState observed below.
     */
    override fun initUI(composeView: ComposeView) {
        composeView.setContent {
            AccountSelectionBottomSheet(
                viewState = accountListViewModel.viewState,
                moneyTransferAccountSelectionManager = accountListViewModel
            )
        }
    }

    override fun onViewModelReady(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PocketMoneyTransferAccountListViewModel
    ) {
        // Only true emissions do any work. A false emission leaves the current state and the
        // transfer view model untouched.
        viewModel.readyState.observe(viewLifecycleOwner) {
            try {
                if (it) {
                    if (transferViewModel == null) {
                        // The transfer view model is shared within the pocket money transfer nav graph
                        transferViewModel = viewModel<PocketMoneyTransferViewModel>(
                            ownerProducer = {
                                findNavController().getBackStackEntry(R.id.nav_graph_pocket_money_transfer)
                            }
                        ).value
                        // Restoring happens only once, right after the first lookup, so later
                        // ready emissions do not replay the saved state.
                        transferViewModel?.onRestoreInstanceState(savedInstanceState)
                    }
                    // Every transfer state emission rebuilds the whole account list from scratch.
                    transferViewModel?.transferState?.observe(viewLifecycleOwner) { transferData ->
                        with(accountListViewModel) {
                            // If the emitted value is not PocketMoneyTransferData, the cast throws
                            // and the catch block below logs it.
                            val data = transferData as PocketMoneyTransferData
                            val currentPocket = data.transactionPocket
                            // External transfer is allowed only when the pocket's product type is
                            // Pocket and the transfer is a Withdrawal, and only if at least one of
                            // the two features is visible. For example, a Deposit yields false
                            // whatever the feature flags say.
                            allowExternalTransfer =
                                if (currentPocket?.productType == PocketType.Pocket
                                    && data.pocketTransferType == PocketMoneyTransferType.Withdrawal
                                ) {
                                    get<AppConfigRepository>().isFeatureVisible(FeatureEnum.MoneyTransfer) ||
                                        get<AppConfigRepository>().isFeatureVisible(FeatureEnum.AccountSelection)
                                } else {
                                    false
                                }

                            // Filter out the current counterpart's account, otherwise the accounts shared by other owners
                            val currentCounterpart = data.transactionCounterpart
                            // This number drives both the filter and the isSelected flag, so the
                            // counterpart's own row can be marked only when it survives the
                            // filter.
                            val currentCounterpartNumber = currentCounterpart?.accountNumber
                            // Example: a counterpart that is not an owner, with account number
                            // 123, keeps every account except 123, shared ones included. When the
                            // counterpart is an owner, has no number, or has a null isOwner, only
                            // accounts with a null or empty sharedAccountOwnerName are kept.
                            val validAccounts = data
                                .selectableAccountList
                                .filter { validAccount ->
                                    if (currentCounterpart?.isOwner == false && currentCounterpartNumber != null) {
                                        validAccount.accountNumber != currentCounterpartNumber
                                    } else validAccount.sharedAccountOwnerName.isNullOrEmpty()
                                }

                            // Save all items in internal list
                            allApplicationCounterparts = validAccounts

                            // Assemble transfer account list based on available counterpart list
                            val transferAccounts = validAccounts.map { validItem ->
                                // If found, is already configured as selected
                                val counterpart = validItem.copy(
                                    isSelected = validItem.accountNumber == currentCounterpartNumber
                                )

                                // The selection type decides whether each row becomes sender or
                                // receiver data. In both branches the row id is the account
                                // number, the balance is formatted with default arguments, and a
                                // null isOwner becomes false.
                                when (moneyTransferAccountSelectionType) {
                                    MoneyTransferAccountSelectionType.Sender -> {
                                        // When pocketData is null, hasPocket is false and the
                                        // icon, productType and accountType are null. The bic is
                                        // always null for sender rows.
                                        val pocket = counterpart.pocketData
                                        MoneyTransferSenderAccountData(
                                            id = counterpart.accountNumber,
                                            name = counterpart.accountName,
                                            iban = counterpart.iban,
                                            bic = null,
                                            icon = pocket?.createIconData(),
                                            isExternal = counterpart.isAccountInternal,
                                            hasPocket = pocket != null,
                                            isAvailableRtt = counterpart.isSelected,
                                            productType = pocket?.productType,
                                            sharedAccountOwnerName = counterpart.sharedAccountOwnerName,
                                            isOwnerOrAuthorised = counterpart.isOwner ?: false,
                                            accountType = pocket?.accountType,
                                            availableBalance = counterpart.balance.formatCurrency(
                                            ),
                                        )
                                    }

                                    // Receiver rows take the bic from pocketData, so it is null
                                    // when the account has no pocket data.
                                    MoneyTransferAccountSelectionType.Receiver ->
                                        MoneyTransferReceiverAccountData(
                                            id = counterpart.accountNumber,
                                            name = counterpart.accountName,
                                            iban = counterpart.iban,
                                            bic = counterpart.pocketData?.bic,
                                            icon = counterpart.pocketData?.createIconData(),
                                            falseInternal = counterpart.isAccountInternal,
                                            hasPocket = counterpart.pocketData != null,
                                            productType = counterpart.pocketData?.productType,
                                            sharedAccountOwnerName = counterpart.sharedAccountOwnerName,
                                            availableBalance = counterpart.balance.formatCurrency(
                                            ),
                                            isAvailableRtt = counterpart.isSelected,
                                            isOwnerOrAuthorised = counterpart.isOwner ?: false,
                                            accountType = counterpart.pocketData?.accountType,
                                        )
                                }
                            }

                            // Update the account lists and their titles in the view state
                            mutableViewState.update { viewState ->
                                val resourceProvider = moneyTransferAccountSelectionHelper.resourceProvider
                                // update applies the lambda atomically on the state flow and may
                                // rerun it if another writer races. Each helper grouping is
                                // computed once for the count and once more for the list.
                                val ownAccountsCount =
                                    moneyTransferAccountSelectionHelper.ownAccounts(transferAccounts).size
                                val sharedAccountsCount =
                                    moneyTransferAccountSelectionHelper.sharedAccounts(transferAccounts).size
                                val externalAccountsCount =
                                    moneyTransferAccountSelectionHelper.externalAccounts(transferAccounts).size
                                // copy leaves all other view state fields unchanged. A title is
                                // null when its group is empty, so an empty group gets no header.
                                // Otherwise the plural resource picks its form from the count, for
                                // example 1 versus 3.
                                viewState.copy(
                                    listOwnAccounts = moneyTransferAccountSelectionHelper.ownAccounts(transferAccounts),
                                    titleOwnAccounts = if (ownAccountsCount == 0) null else resourceProvider.getQuantityString(
                                        R.plurals.money_transfer_account_selection_own_accounts,
                                        ownAccountsCount
                                    ),
                                    listSharedAccounts = moneyTransferAccountSelectionHelper.sharedAccounts(
                                        transferAccounts
                                    ),
                                    titleSharedAccounts = if (sharedAccountsCount == 0) null else resourceProvider.getQuantityString(
                                        R.plurals.money_transfer_account_selection_shared_accounts,
                                        sharedAccountsCount
                                    ),
                                    listExternalAccounts = moneyTransferAccountSelectionHelper.externalAccounts(
                                        transferAccounts
                                    ),
                                    titleExternalAccounts = if (externalAccountsCount == 0) null else resourceProvider.getQuantityString(
                                        R.plurals.money_transfer_account_selection_external_accounts,
                                        externalAccountsCount
                                    )
                                )

                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                // Any exception in the observer is logged and swallowed, for example when
                // getBackStackEntry cannot find the nav graph on the back stack or when the cast
                // fails. The sheet then keeps its previous view state.
                crashReporter.logWithDefaults(
                    "Exception occurred while retrieving PocketMoneyTransferDataViewModel in PocketMoneyTransferAccountSelectionBottomSheetFragment"
                )
            }
        }

        // Observe whenever counterpart changes and pass it on to the transfer view model
        viewModel.selectedCounterpartState.onEach {
            // Null selections are skipped. A selection emitted before the transfer view model
            // exists is dropped, because the safe call does nothing. Collection runs in the view
            // lifecycle scope and stops when the view is destroyed.
            it?.let {
                transferViewModel?.updatePlannedTransfer(transactionCounterpart = it)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Returns the same instance used for the Compose content, so the base class and this fragment
     * act on one view model.
     */
    override val viewModel: PocketMoneyTransferAccountListViewModel get() = accountListViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog uses the fragment's own theme.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // The window can be null, in which case the background is not changed.
        bottomSheetDialog.window?.run {
            setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(requireContext(), R.color.darkDialogBackground))
            )
        }
        return bottomSheetDialog
    }
}
