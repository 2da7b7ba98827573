/*
 * Holds the shared state for screens that move money between a pocket and its counterparts, as
 * LiveData that fragments observe. startTransfer is the entry point. It publishes the transfer
 * kind, the pocket, the entry point and a default frequency. Then, in viewModelScope, it runs
 * loadCounterparts, which lists bank accounts followed by pockets, marks one entry as selected and
 * publishes it, and only afterwards shows the deposit or withdrawal section.
 * loadCounterpartDetails later refreshes the balance and overdraft of a chosen bank-account
 * counterpart in place, and the companion fills a planned transaction's start date from the
 * frequency.
 */
package de.talrato.c24.payment.pocketmoneytransfer

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addDays
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isToday
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.account.shared.SharedAccountRole
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.entrypoints.PlannedTransactionSettingsData
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import de.talrato.c24.base.usecases.overdraft.GetOrFetchActiveOverdraftUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferCounterpart
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferDataSource
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Abstract, so concrete subclasses provide the screens; the repositories and the overdraft use
 * case are protected, so those subclasses can reach them too.
 */
abstract class PocketMoneyTransferViewModel(
    app: Application,
    protected val bankAccountRepository: BankAccountRepository,
    protected val pocketMoneyTransferRepository: PocketMoneyTransferDataSource,
    protected val getOrFetchActiveOverdraftUseCase: GetOrFetchActiveOverdraftUseCase,
    navigationGraphHelper: LoadingStateOwner
) : BasePageViewModel(app) {

    /**
     * Holds the helper's loadingLiveData untyped; initializedLiveData casts it to Boolean without
     * a check, so only Boolean values may be emitted there.
     */
    protected val savedStateHandle: LiveData<*> = navigationGraphHelper.loadingLiveData

    /** The navigation graph helper's flag, as the fragments observe it before binding the shared data. */
    @Suppress("UNCHECKED_CAST")
    val initializedLiveData: LiveData<Boolean>
        get() = savedStateHandle as LiveData<Boolean>

    /**
     * The screen inputs that startTransfer sets are wrapped in ConsumableValue, while loading,
     * visibility and frequency are plain values.
     */
    val transferTypeLiveData = MutableLiveData<ConsumableValue<TransferType>>()
    val pocketMoneyTransferTypeLiveData = MutableLiveData<ConsumableValue<PocketMoneyTransferType>>()
    val entityLiveData = MutableLiveData<ConsumableValue<PocketEntity>>()
    val entryPointLiveData = MutableLiveData<ConsumableValue<PocketMoneyTransferEntryPoint>>()
    val navigationEvent = MutableLiveData<ConsumableValue<String?>>()
    val counterpartsLiveData = MutableLiveData<ConsumableValue<List<PocketMoneyTransferCounterpart>>>()
    val selectedCounterpartLiveData = MutableLiveData<ConsumableValue<PocketMoneyTransferCounterpart?>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val depositVisibleLiveData = MutableLiveData<Boolean>()
    val withdrawalVisibleLiveData = MutableLiveData<Boolean>()
    val frequencyLiveData = MutableLiveData<Frequency>()

    /**
     * Counterparts come in a fixed order: bank accounts for the pocket's product type in
     * repository order, then pockets. Loading goes through setValueOnMainThread, but the list and
     * the selection are assigned with value, so this must run on the main thread, as it does when
     * launched from startTransfer in viewModelScope.
     */
    suspend fun loadCounterparts(data: PocketEntity, selectedIban: String?) {
        loadingLiveData.setValueOnMainThread(true)
        val counterparts = mutableListOf<PocketMoneyTransferCounterpart>()

        // onEachIndexed returns the same list, so after every account has been added, the first
        // account's accountHolderName, if present, is emitted on navigationEvent; with no
        // accounts, nothing is emitted.
        bankAccountRepository
            .getAccountsForPocketType(data.productType).filterIsInstance<BankAccount>()
            ?.onEachIndexed { index, bankAccount ->
                val sharedAccountData = bankAccount.sharedAccountData
                // An owner name is set only when the current user shares the account without
                // owning it; it is the full name of the first other user flagged isOwner, or null
                // if there is none.
                val sharedAccountOwnerName = sharedAccountData?.me?.takeIf { !it.isOwner }?.let {
                    sharedAccountData.others?.find { user -> user.isOwner }?.fullName
                }
                // With no selectedIban, the first account is preselected; with one, only the
                // account whose accountNumber equals it. For example, null with three accounts
                // gives true, false, false.
                val isSelected = selectedIban?.equals(bankAccount.accountNumber) ?: (index == 0)
                // Passes false here, while loadCounterpartDetails passes true.
                val activeOverdraftAccount =
                    getOrFetchActiveOverdraftUseCase(bankAccount.accountNumber, false) as? OverdraftEntity
                // A result that is not an OverdraftEntity, or a balance string that does not
                // parse, gives an overdraft of 0.0.
                val balanceAvailable = activeOverdraftAccount?.availableOverdraftBalance?.toDoubleOrNull() ?: 0.0
                counterparts.add(
                    PocketMoneyTransferCounterpart(
                        accountName = bankAccount.name,
                        sharedAccountOwnerName = sharedAccountOwnerName,
                        accountNumber = bankAccount.accountNumber,
                        isAccountInternal = bankAccount.isInternal,
                        iban = bankAccount.iban,
                        balance = bankAccount.totalBalance.toDouble(),
                        overdraft = balanceAvailable,
                        isSelected = isSelected,
                        isOwner = bankAccount.sharedAccountData?.me?.isOwner
                    )
                )
            }
            ?.firstOrNull()?.accountHolderName?.let { accountHolderName ->
                navigationEvent.value = ConsumableValue(accountHolderName)
            }

        // The entities that savePocket returns for this pocket follow the accounts, ordered by
        // name without regard to case, so "alpha" comes before "Beta".
        pocketMoneyTransferRepository.savePocket(data)
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
            .forEach { pocketEntity ->
                val sharedPocketOwnerName = pocketEntity.sharedAccountData?.me?.takeIf { !it.isOwner }?.let {
                    // Pockets find their owner by role Owner, whereas accounts use isOwner.
                    pocketEntity.sharedAccountData?.others?.find { user -> user.role == SharedAccountRole.Owner }?.fullName
                }
                // A pocket is selected only when selectedIban equals its accountNumber; unlike
                // accounts, there is no fallback to the first entry.
                val isSelected = selectedIban == pocketEntity.accountNumber
                counterparts.add(
                    PocketMoneyTransferCounterpart(
                        accountName = pocketEntity.name,
                        sharedAccountOwnerName = sharedPocketOwnerName,
                        accountNumber = pocketEntity.accountNumber,
                        isAccountInternal = true,
                        iban = pocketEntity.iban,
                        balance = pocketEntity.totalBalance.toDouble(),
                        pocketData = pocketEntity,
                        isSelected = isSelected,
                        isOwner = pocketEntity.sharedAccountData?.me?.isOwner,
                    )
                )
            }

        // The first entry flagged isSelected becomes the selection; if none is flagged,
        // selectedCounterpartLiveData receives a ConsumableValue holding null.
        counterpartsLiveData.value = ConsumableValue(counterparts)
        // the selected counterpart shows the owner's name, or the formatted IBAN if there is none
        selectedCounterpartLiveData.value =
            ConsumableValue(counterparts.firstOrNull { it.isSelected }?.run {
                // copy makes a new instance, so the entry in the published list keeps its original
                // ibanOrSharedAccountOwnerName.
                copy(
                    ibanOrSharedAccountOwnerName = sharedAccountOwnerName ?: iban?.regroupByFourChars(),
                )
            })
        // Loading is cleared only after both the list and the selection have been published.
        loadingLiveData.setValueOnMainThread(false)
    }

    /**
     * Updates the balance and overdraft by mutating the passed counterpart, so anyone holding that
     * instance sees the new values; no LiveData is emitted for them.
     */
    suspend fun loadCounterpartDetails(
        data: PocketMoneyTransferData?,
        counterpart: PocketMoneyTransferCounterpart
    ) {
        try {
            // Pocket counterparts, and any transfer that is not a Deposit (including null data),
            // return before loading is shown; the postValue(false) below is then skipped, but
            // loading was never set.
            if (counterpart.pocketData != null || data?.pocketTransferType != PocketMoneyTransferType.Deposit) return
            loadingLiveData.postValue(true)
            // The account lookup and the overdraft fetch run concurrently and are awaited
            // together.
            val resolvedAccount = viewModelScope.async {
                bankAccountRepository.findAccountById(counterpart.accountNumber)
            }
            val resolvedOverdraft = viewModelScope.async {
                getOrFetchActiveOverdraftUseCase(counterpart.accountNumber, true) as? OverdraftEntity
            }

            val accountDetail = resolvedAccount.await()
            val overdraftEntity = resolvedOverdraft.await()
            // The overdraft changes only when the account was found and the overdraft balance
            // parses; in every other case the old values stay.
            accountDetail?.let {
                counterpart.balance = it.totalBalance.toDouble()
                overdraftEntity?.availableOverdraftBalance?.toDoubleOrNull()?.let { overdraft ->
                    counterpart.overdraft = overdraft
                }
            }
        } catch (_: BaseResponseException) {
            // a failed refresh keeps the previous balance and overdraft
        }
        // Uses postValue, which, unlike setting value, may be called off the main thread.
        loadingLiveData.postValue(false)
    }

    /**
     * Types other than Withdrawal and Deposit leave both flags unchanged.
     */
    fun setTypeVisibility(type: PocketMoneyTransferType, visible: Boolean) {
        when (type) {
            PocketMoneyTransferType.Withdrawal -> withdrawalVisibleLiveData.value = visible
            PocketMoneyTransferType.Deposit -> depositVisibleLiveData.value = visible
            else -> Unit
        }
    }

    fun startTransfer(
        entity: PocketEntity,
        pocketMoneyTransferType: PocketMoneyTransferType,
        type: TransferType,
        entryPoint: PocketMoneyTransferEntryPoint,
        iban: String?
    ) {
        transferTypeLiveData.value = ConsumableValue(type)
        entityLiveData.value = ConsumableValue(entity)
        pocketMoneyTransferTypeLiveData.value = ConsumableValue(pocketMoneyTransferType)
        entryPointLiveData.value = ConsumableValue(entryPoint)
        // Planned transactions default to MONTHLY and every other type to ONCE.
        frequencyLiveData.value = if (type == TransferType.PlannedTransaction) Frequency.MONTHLY else Frequency.ONCE
        // The section becomes visible only after loadCounterparts returns, so it appears with its
        // counterparts already published.
        viewModelScope.launch {
            loadCounterparts(entity, iban)
            setTypeVisibility(pocketMoneyTransferType, true)
        }
    }

    companion object {
        /**
         * Does nothing when data is null. If the start date was not changed, ONCE gets today and
         * any other or null frequency gets tomorrow, so MONTHLY on the 10th gives the 11th. If it
         * was changed, the flag is reset only for ONCE with a start date of today.
         */
        fun setNextTransactionDate(
            data: PlannedTransactionSettingsData?,
            frequency: Frequency?,
            calendarProvider: DateProvider,
        ) {
            data?.let {
                if (!it.startDateChanged) {
                    val date = if (frequency == Frequency.ONCE) calendarProvider.getCurrentDate().time
                    else calendarProvider.getCurrentDate().time.addDays(day = 1)
                    it.startDate = date
                } else if (frequency == Frequency.ONCE && it.startDate.isToday()) {
                    // a one-time transfer starting today is not treated as a manually changed start date
                    it.startDateChanged = false
                }
            }
        }
    }
}
