package de.talrato.c24.pages.banking.startpage.sheets.accountSheet.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.lifecycle.ConsumableValue
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.delegates.action.DetailDelegateData
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.AccountBottomSheetType
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AccountNavigator
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import de.talrato.c24.base.pockets.enums.PocketState
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.AccountBottomSheetFragmentArgs
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.data.AccountAction
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.dataManager.AccountSheetDataManager
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class AccountBottomSheetViewModel(
    app: Application,
    internal val dataManager: AccountSheetDataManager,
    internal val bankAccountRepository: BankAccountRepository,
    internal val pocketRepository: PocketRepository,
    private val navigationDelegate: AppNavigator,
    private val buildProvider: ProductInfo,
    internal val textProvider: PluralStringResources,
    internal val accountDetailNavigationHelper: AccountNavigator
) : BasePageViewModel(app) {

    internal val mediatorAccountState = MediatorLiveData<List<DetailDelegateData>>()
    val accountState = mediatorAccountState
    /**
     * This is null until onCreate runs.
     */
    internal var args: AccountBottomSheetFragmentArgs? = null
    internal var pocket: PocketEntity? = null
    internal var account: BankAccount? = null

    private val mutableTitle = MutableLiveData<String?>()
    val title = mutableTitle

    private val mutableSubtitle = MutableLiveData<String?>()
    val subtitle = mutableSubtitle

    private val mutableIcon = MutableLiveData<Int?>()
    val icon = mutableIcon

    internal val mutableLoading = MutableLiveData<ConsumableValue<Unit>>()

    override fun onCreate(data: Bundle) {
        val args = AccountBottomSheetFragmentArgs.fromBundle(data)

        viewModelScope.launch {
            // Until the load ends, account and pocket stay null and the click handlers that need
            // them do nothing.
            // Loads the account or pocket and publishes the sheet's rows.
            AccountActionsLoader(args, this@AccountBottomSheetViewModel).load()
        }

        // This is an exhaustive when over AccountBottomSheetType, so a new sheet type will not
        // compile until it gets a title.
        val newTitle = when (args.type) {
            AccountBottomSheetType.MainAccount,
            AccountBottomSheetType.SharedAccount,
            AccountBottomSheetType.AccountInit,
            AccountBottomSheetType.AccountLocked,
            AccountBottomSheetType.AccountLockedUnknownCharacterValue,
            AccountBottomSheetType.JointAccount,
            AccountBottomSheetType.ExternalAccount,
            AccountBottomSheetType.ExternalAccountConsent -> args.name
            // Pocket-like and loan sheets use a fixed title, and the passed name moves to the
            // subtitle.
            AccountBottomSheetType.Pocket -> PocketType.Pocket.getTitle()
            AccountBottomSheetType.PocketInterest -> PocketType.PocketInterest.getTitle()
            AccountBottomSheetType.JointPocket -> PocketType.JointPocket.getTitle()
            // Shared pockets reuse the plain Pocket title and are marked only by the shared icon.
            AccountBottomSheetType.PocketShared -> PocketType.Pocket.getTitle()
            AccountBottomSheetType.Loan -> textProvider.getString(de.c24.bankapp.R.string.account_bottom_sheet_loan_title)
        }
        val newSubtitle = when (args.type) {
            AccountBottomSheetType.MainAccount,
            AccountBottomSheetType.SharedAccount,
            AccountBottomSheetType.AccountInit,
            AccountBottomSheetType.AccountLocked,
            AccountBottomSheetType.AccountLockedUnknownCharacterValue,
            AccountBottomSheetType.JointAccount,
            AccountBottomSheetType.ExternalAccount,
            AccountBottomSheetType.ExternalAccountConsent -> null
            // Account sheets show the name as the title and have no subtitle.
            AccountBottomSheetType.Pocket,
            AccountBottomSheetType.PocketInterest,
            AccountBottomSheetType.JointPocket,
            AccountBottomSheetType.PocketShared,
            AccountBottomSheetType.Loan -> args.name
        }
        // Only the two shared sheet types get an icon. All other types clear it to null.
        val newIcon = if (args.type == AccountBottomSheetType.PocketShared ||
            args.type == AccountBottomSheetType.SharedAccount
        ) {
            R.drawable.ic_shared
        } else null

        mutableTitle.value = newTitle
        mutableSubtitle.value = newSubtitle
        mutableIcon.value = newIcon
        // Args are kept only after the texts are set. Handlers called before onCreate see null
        // args and pass a null IBAN or identifier.
        this.args = args
    }

    // region Navigation calls

    /**
     * A tap on one of the sheet's rows. Consent and LinkCard rows are never built by
     * AccountActionsLoader, so they do nothing here.
     */
    fun onItemClicked(action: AccountAction) {
        viewModelScope.launch {
            when (action) {
                AccountAction.CopyIban -> copyIbanClicked()
                AccountAction.SendMoney,
                AccountAction.SendMoneyPocket -> onDetailsClicked()
                AccountAction.ChargeAccount -> onCreditTransferClicked()
                AccountAction.PayInJoint -> onAccountRebookingDeposit()
                AccountAction.PayOutJoint -> onAccountRebookingWithdrawal()
                AccountAction.PayIn,
                AccountAction.PayInPocket -> onPocketRebookingDeposit()
                AccountAction.PayOut,
                AccountAction.PayOutPocket -> onPocketRebookingWithdrawal()
                AccountAction.DocumentCenter -> navigationDelegate.navigateToDocumentCenter(args?.identifier)
                AccountAction.LoanManager -> args?.identifier?.let { navigationDelegate.navigateToLoanOverview(it) }
                AccountAction.Consent,
                AccountAction.LinkCard -> Unit
            }
        }
    }

    /** Copies the sheet's IBAN; without a clipboard the failure callback runs. */
    private fun copyIbanClicked() {
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("IBAN", args?.iban.orEmpty()))
            CopyIbanSuccessCallback(this).invoke()
        } else {
            CopyIbanFailureCallback(this).invoke()
        }
    }

    /**
     * Opens a new money transfer from the account.
     */
    suspend fun onDetailsClicked() {
        // Returning here skips both tracking and navigation while MoneyTransfer is under
        // maintenance.
        if (GlobalContext.get().get<AppConfigRepository>().isUnderMaintenance(
                navigationDelegate, FeatureEnum.MoneyTransfer, true, false, false, false
            )
        ) return

        // track click
        trackClick("buttonCreateCreditTransfer")
        logInfo("AccountBottomSheetViewModel: onDetailsClicked with null account")
        // create a new transfer from account
        navigationDelegate.navigateToMoneyTransfer(
            transferType = TransferType.MoneyTransfer,
            accountState = bankAccountRepository.getDefaultAccountState(),
        )
    }

    /**
     * User clicked on the "Details" button on a pocket.
     */
    suspend fun onPocketClicked(pocket: PocketEntity) {
        logInfo("AccountBottomSheetViewModel: onPocketClicked with state ${pocket.state}")
        // track click
        trackClick("buttonPocketDetails")
        // if pocket is in INIT state, reload it to check whether it is ACTIVE
        when (pocket.state) {
            PocketState.Init -> {
                // A failing reload is swallowed. If the reload fails, returns null, or the pocket
                // is still not Active, the click does nothing.
                runCatching {
                    val updatedPocket = pocketRepository.getPocket(
                        accountNumber = pocket.accountNumber
                    )
                    if (updatedPocket?.state == PocketState.Active) {
                        // Navigation uses the pocket passed in by the caller, not the reloaded
                        // one.
                        navigateToPocketDetails(pocket)
                    }
                }
            }
            else -> {
                navigateToPocketDetails(pocket)
            }
        }
    }

    /**
     * User clicked on the "Rebooking" deposit button on the pocket bottom sheet.
     * Open the pocket payment screen in "deposit" mode.
     */
    suspend fun onPocketRebookingDeposit() {
        // track click
        trackClick("buttonRebooking")
        // The property is copied to a local because the collector can reassign it at any time. The
        // local gives one stable, smart-castable value for the null check and the call.
        val acc = pocket

        // create a new transfer from account to pocket
        if (acc != null) {
            navigationDelegate.navigateToPocketMoneyTransfer(
                transactionPocket = acc,
                pocketTransferType = PocketMoneyTransferType.Deposit,
                transferType = TransferType.MoneyTransfer,
                state = bankAccountRepository.getDefaultAccountState(),
                entryPoint = PocketMoneyTransferEntryPoint.PocketDetails
            )
        }
    }

    /**
     * User clicked on the "Rebooking" deposit button on the account bottom sheet.
     * Open the money transfer screen
     */
    suspend fun onAccountRebookingDeposit() {
        // track click
        trackClick("buttonRebooking")

        // create a new transfer from account to pocket
        account?.let { account ->
            navigationDelegate.navigateToMoneyTransferSelectOwnAccount(
                TransferType.MoneyTransfer,
                bankAccountRepository.getDefaultAccountState(),
                account.accountNumber,
                startMoneyTransferFromAccountDetail = true
            )
        }
    }

    /**
     * User clicked on the "Rebooking" withdrawal button on the pocket bottom sheet.
     * Open the pocket payment screen in "WITHDRAWAL" mode.
     */
    suspend fun onPocketRebookingWithdrawal() {
        // The maintenance feature depends on the current pocket's productType. A null pocket or
        // any type other than PocketInterest is checked as PocketPayOut. The check runs before
        // tracking, so a click blocked by maintenance is never tracked.
        if (GlobalContext.get().get<AppConfigRepository>().isUnderMaintenance(
                navigationDelegate,
                when (pocket?.productType) {
                    PocketType.PocketInterest -> FeatureEnum.PocketZinsPayOut
                    else -> FeatureEnum.PocketPayOut
                },
                true, false, false, false
            )
        ) return

        trackClick("buttonRebooking")
        val acc = pocket
        // create a new transfer from account to pocket
        if (acc != null) {
            navigationDelegate.navigateToPocketMoneyTransfer(
                transactionPocket = acc,
                pocketTransferType = PocketMoneyTransferType.Withdrawal,
                transferType = TransferType.MoneyTransfer,
                state = bankAccountRepository.getDefaultAccountState(),
                entryPoint = PocketMoneyTransferEntryPoint.PocketDetails
            )
        }
    }

    /**
     * User clicked on the "Rebooking" withdrawal button on the account bottom sheet.
     * Open the money transfer screen
     */
    suspend fun onAccountRebookingWithdrawal() {
        // track click
        trackClick("buttonRebooking")
        // create a new transfer from account to pocket
        account?.let { account ->
            navigationDelegate.navigateToMoneyTransferSelectOwnAccount(
                TransferType.MoneyTransfer,
                bankAccountRepository.getDefaultAccountState(),
                account.accountNumber,
                startMoneyTransferFromAccountDetail = false
            )
        }
    }

    /**
     * The identifier from the args becomes the receiving IBAN, whereas onDetailsClicked sends from
     * args.iban.
     */
    suspend fun onCreditTransferClicked() {
        if (GlobalContext.get().get<AppConfigRepository>().isUnderMaintenance(
                navigationDelegate, FeatureEnum.MoneyTransfer, true, false, false, false
            )
        ) return

        // track click
        trackClick("buttonCreateCreditTransfer")
        // create a new transfer from account
        navigationDelegate.navigateToMoneyTransfer(
            transferType = TransferType.MoneyTransfer,
            accountState = bankAccountRepository.getDefaultAccountState(),
            iban = args?.identifier
        )
    }

    // endregion

    // region Helper methods

    private fun navigateToPocketDetails(pocket: PocketEntity) {
        // This is an exhaustive when over PocketType. Adding a pocket type requires a branch here
        // to pick its maintenance feature.
        val featureEnum: FeatureEnum =
            when (pocket.productType) {
                PocketType.Pocket, PocketType.JointPocket -> FeatureEnum.PocketDetailView

                PocketType.PocketInterest -> FeatureEnum.PocketZinsDetailView
            }

        if (GlobalContext.get().get<AppConfigRepository>().isUnderMaintenance(
                navigationDelegate, featureEnum, true, false, false, false
            )
        ) {
            return
        }

        // open the pocket details
        accountDetailNavigationHelper.navigateToAccount(
            pocket = pocket,
            isIntradayTransfer = false
        )
    }

    /**
     * Track specific click. Exceptions thrown by the tracker are caught so they
     * don't crash the app.
     */
    internal fun trackClick(trackingEvent: String) {
        runCatching {
            tracker.trackMatomoEvent("homeTab", "click", trackingEvent)
        }
    }

    // endregion
}
